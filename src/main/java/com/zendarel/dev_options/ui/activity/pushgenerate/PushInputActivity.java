/*
 * A single-text-entry screen that returns what the user typed to the activity that opened it. The
 * static helper puts the screen title in the "title" extra and starts the screen for a result. The
 * OK button returns the text under "string" and finishes. The back arrow finishes without data,
 * which the caller treats as no change.
 */
package com.zendarel.dev_options.ui.activity.pushgenerate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.uem.amberio.UEMAgent;

public class PushInputActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_input);
        String title = getIntent().getStringExtra("title");
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                UEMAgent.onClick(v);
                finish();
            }
        });
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.close)).setText(R.string.dev_options);
        EditText editText = findViewById(R.id.input);
        TextView viewOK = findViewById(R.id.clear);
        viewOK.setVisibility(View.VISIBLE);
        viewOK.setText("确定");
        viewOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                UEMAgent.onClick(v);
                Intent intent = new Intent();
                // An empty field still returns an empty string rather than null, so the caller
                // overwrites its value with empty text.
                intent.putExtra("string", editText.getText().toString());
                // Result code 0 is passed; the caller shown reads only the Intent, not the code.
                setResult(0, intent);
                finish();
            }
        });
    }

    /**
     * Each caller passes its own request code so that its onActivityResult can tell which field
     * the text belongs to.
     */
    public static void startActivityForResult(Activity activity, String title, int requestCode)
    {
        Intent intent = new Intent(activity, PushInputActivity.class);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }
}
