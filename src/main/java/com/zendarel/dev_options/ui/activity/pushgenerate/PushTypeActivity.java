/*
 * Shows a list of push types and returns the chosen one to the activity that opened it. The caller
 * starts it through startActivityForResult with its own request code. A tap on a row sets
 * RESULT_OK with that row's PushType and finishes. Leaving by back finishes without setting a
 * result, so the caller gets RESULT_CANCELED.
 */
package com.zendarel.dev_options.ui.activity.pushgenerate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zendarel.dev_options.R;

import java.io.Serializable;

/**
 * Picks the kind of page a push opens; returns it under the "type" extra.
 */
public class PushTypeActivity extends AppCompatActivity {

    /**
     * Order matters: the row labels are built from this array in the same order, so a tapped row's
     * position indexes straight back into it.
     */
    private static final PushType[] TYPES = {
            new PushType("1", "album-info?id=", "专辑"),
            new PushType("2", "singer-info?id=", "歌手"),
            new PushType("3", "", "网页")
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_type);
        ((TextView) findViewById(R.id.title)).setText(R.string.push_type);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The close view is only made visible and labelled here; no click handler is set on it.
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.close)).setText(R.string.dev_options);
        ListView listView = findViewById(R.id.list_push_type);
        String[] names = new String[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            names[i] = TYPES[i].getName();
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // The whole PushType goes into the extra because it implements Serializable; the
            // caller reads it back with getSerializableExtra("type").
            intent.putExtra("type", TYPES[position]);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * The request code comes back unchanged in the calling activity's onActivityResult, where it
     * tells this pick apart from the caller's other results.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PushTypeActivity.class), requestCode);
    }

    /**
     * A push type: its code, the route its link opens ("" when the link is the address as typed)
     * and its name.
     */
    public static class PushType implements Serializable {
        private final String type;
        private final String route;
        private final String name;

        PushType(String type, String route, String name) {
            this.type = type;
            this.route = route;
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public String getRoute() {
            return route;
        }

        public String getName() {
            return name;
        }
    }
}
