/* Shows the title and content extras of the entry that the list opened. */
package com.solneria.pasticuan.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class DetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("title") + "\n\n" + getIntent().getStringExtra("content"));
        setContentView(text);
    }
}
