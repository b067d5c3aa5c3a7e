/*
 * Builds a push-message JSON from values the user collects on one screen and lets them share it as
 * plain text. Tapping a row opens PushInputActivity (request codes 1 to 3) or PushTypeActivity
 * (4), and onActivityResult stores each returned value in a field and shows it. The toolbar
 * button's label doubles as the screen mode. In generate mode it hides the form, builds the JSON
 * through generatePushType and PushInfo, and switches to share mode. In share mode it sends that
 * JSON out, and back, from the toolbar or the system, returns to the form before it ever closes
 * the activity.
 */
package com.zendarel.dev_options.ui.activity.pushgenerate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zendarel.dev_options.R;

public class PushGenerateActivity extends AppCompatActivity
{
    private TextView txtPushInfo;
    private TextView txtPushType;
    private TextView txtPushTitle;
    private TextView txtPushContent;
    private TextView txtPushIdOrUrl;
    private ScrollView scrollView;
    private String pushLinkType;
    private String pushTitle;
    private String pushContent;
    private String pushType;
    private String pushLinkAddress;
    private String pushIdOrUrl;
    private String pushInfo = "";

    private TextView viewOK;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_generate);
        TextView titleView = findViewById(R.id.title);
        titleView.setText(getResources().getString(R.string.push_Page_title));
        // In share mode the back arrow only restores the form and the generate label; it finishes
        // the activity only when the form is already showing.
        findViewById(R.id.back).setOnClickListener( v -> {
                if (getResources().getString(R.string.push_share).equals(viewOK.getText().toString()))
                {
                    scrollView.setVisibility(View.VISIBLE);
                    txtPushInfo.setVisibility(View.GONE);
                    viewOK.setText(getString(R.string.push_generate));
                }
                else
                {
                    finish();
                }
            }
        );
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.close)).setText(R.string.dev_options);

        // These lookups run after the listeners are set, which works because the lambdas read the
        // fields only when tapped, and by then they are assigned.
        scrollView = findViewById(R.id.scrollView);
        txtPushInfo = findViewById(R.id.txt_push_info);
        txtPushType = findViewById(R.id.txt_type);
        txtPushTitle = findViewById(R.id.txt_title);
        txtPushContent = findViewById(R.id.txt_content);
        txtPushIdOrUrl = findViewById(R.id.txt_id_or_url);
        viewOK = findViewById(R.id.clear);
        viewOK.setVisibility(View.VISIBLE);
        viewOK.setText(getResources().getString(R.string.push_generate));
        viewOK.setOnClickListener( v -> {
                // The label string is the only mode state, so changing the push_generate or
                // push_share resource text, or setting this label elsewhere, changes which branch
                // runs.
                if (getResources().getString(R.string.push_generate).equals(viewOK.getText().toString()))
                {
                    scrollView.setVisibility(View.GONE);
                    txtPushInfo.setVisibility(View.VISIBLE);
                    viewOK.setText(getResources().getString(R.string.push_share));
                    generatePushInfo();
                }
                else
                {
                    sharePushInfo();
                }
            }
        );
    }

    /**
     * Refreshes the type-derived fields and stamps the current time in milliseconds as a decimal
     * string, so each tap of generate gets a new timestamp. The JSON is kept in pushInfo so that
     * sharePushInfo sends exactly what is on screen.
     */
    private void generatePushInfo()
    {
        generatePushType();
        PushInfo info = new PushInfo(pushLinkType, pushTitle, pushContent, System.currentTimeMillis() + "", pushType,
                pushLinkAddress);
        pushInfo = info.toString();
        txtPushInfo.setText(pushInfo);
    }

    /**
     * Does nothing until a type has been picked, so pushType, pushLinkType and pushLinkAddress
     * stay null or keep older values. Gson skips null fields by default, so unset ones are left
     * out of the JSON.
     */
    private void generatePushType()
    {
        if (mTempTYpe != null)
        {
            pushType = mTempTYpe.getType();
            pushLinkType = mTempTYpe.getType();
            String route = mTempTYpe.getRoute();
            if (!TextUtils.isEmpty(route))
            {
                // With route "detail/" and id "42", the address is the fixed scheme prefix
                // followed by "detail/42"; with no id it ends at the route.
                pushLinkAddress = "mgmusic://" + route + (TextUtils.isEmpty(pushIdOrUrl) ? "" : pushIdOrUrl);
            }
            else
            {
                // Without a route, the id-or-URL text becomes the whole link, and it is null if
                // nothing was entered.
                pushLinkAddress = pushIdOrUrl;
            }
        }
    }


    /**
     * Reached only in share mode, after generatePushInfo has filled pushInfo, and sends that JSON
     * through the system chooser.
     */
    private void sharePushInfo()
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, pushInfo);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.push_shareTo)));
    }



    /**
     * The type returned by PushTypeActivity. It is null until one returns and is read by
     * generatePushType.
     */
    private PushTypeActivity.PushType mTempTYpe;

    //推荐类型
    public void onPushTypeClick(View v)
    {
        PushTypeActivity.startActivityForResult(this, 4);
    }


    //推荐标题
    public void onPushTitleClick(View v)
    {
        PushInputActivity.startActivityForResult(this, getResources().getString(R.string.push_title), 1);
    }

    //推荐内容
    public void onPushContentClick(View v)
    {
        PushInputActivity.startActivityForResult(this, getResources().getString(R.string.push_content), 2);
    }

    //推荐idu
    public void onPushIdOrURLClick(View v)
    {
        PushInputActivity.startActivityForResult(this, getResources().getString(R.string.push_idOrUrl), 3);
    }

    /**
     * resultCode is not checked, so any result carrying an Intent is applied. A null Intent, as
     * when PushInputActivity is left by its back arrow, changes nothing. The request codes match
     * those passed by the four click handlers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
        {
            return;
        }
        // Null if the extra is absent, and it is then stored as null.
        String result = data.getStringExtra("string");

        if (requestCode == 1)
        {
            pushTitle = result;
            txtPushTitle.setText(pushTitle);
        }


        if (requestCode == 2)
        {
            pushContent = result;
            txtPushContent.setText(pushContent);
        }

        if (requestCode == 3)
        {
            pushIdOrUrl = result;
            txtPushIdOrUrl.setText(pushIdOrUrl);
        }

        if (requestCode == 4)
        {
            // For code 4 the string extra is ignored and the type comes from the serializable
            // "type" extra; a null type leaves the previous label shown.
            mTempTYpe = (PushTypeActivity.PushType) data.getSerializableExtra("type");
            if (mTempTYpe != null)
            {
                txtPushType.setText(mTempTYpe.getName());
            }

        }
    }

    @Override
    public void onBackPressed()
    {
        // Mirrors the toolbar back arrow, so system back also leaves share mode before closing.
        if (getResources().getString(R.string.push_share).equals(viewOK.getText().toString()))
        {
            scrollView.setVisibility(View.VISIBLE);
            txtPushInfo.setVisibility(View.GONE);
            viewOK.setText(getResources().getString(R.string.push_generate));
        }
        else
        {
            super.onBackPressed();
        }
    }


    /**
     * Serialized whole by Gson reflection, so its field names become the JSON keys and renaming
     * one changes the shared output.
     */
    private class PushInfo
    {

        private String pushLinkType;
        private String pushTitle;
        private String pushContent;
        private String pushCreateTime;
        private String pushType;
        private String pushLinkAddress;

        public PushInfo(String pushLinkType, String pushTitle, String pushContent, String pushCreateTime,
                        String pushType, String pushLinkAddress)
        {
            this.pushLinkType = pushLinkType;
            this.pushTitle = pushTitle;
            this.pushContent = pushContent;
            this.pushCreateTime = pushCreateTime;
            this.pushType = pushType;
            this.pushLinkAddress = pushLinkAddress;
        }

        @NonNull
        @Override
        public String toString()
        {
            GsonBuilder builder = new GsonBuilder();
            // Keeps characters such as & and = literal in the JSON instead of Unicode escapes, so
            // link addresses stay readable.
            builder.disableHtmlEscaping();
            Gson gson = builder.create();
            return gson.toJson(this);
        }
    }
}
