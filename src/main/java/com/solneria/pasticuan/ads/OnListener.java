/* Tells the view that asked for an ad how its request ended. */
package com.solneria.pasticuan.ads;

public interface OnListener {
    void failed();

    void succeed();
}
