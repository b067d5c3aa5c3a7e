/*
 * Shows a radio group for choosing the card environment. initView checks the button matching
 * DevOption's current card before initListener attaches the listener, so restoring the selection
 * does not trigger a toast or a write. Each later selection shows a toast and sets the card on the
 * DevOption instance in memory only; nothing here calls storeDevoptions.
 */
package com.zendarel.dev_options.ui.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.uem.amberio.UEMAgent;

public class CardEnvironmentSelectActivity extends AppCompatActivity {

    private RadioGroup mRadioGroup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_select);
        mRadioGroup = findViewById(R.id.radio_group_card);
        initView();
        initListener();
    }

    private void initView() {
        // A card name outside the three known constants, such as a custom one, leaves no button
        // checked.
        String dbCard =DevOption.getInstance().getCurrentCard();
        if(TextUtils.equals(dbCard,DevOption.CARD_RELEASE)){
            mRadioGroup.check(R.id.dev_options_release_card_radio);
        }else if(TextUtils.equals(dbCard,DevOption.CARD_PRE_RELEASE)){
            mRadioGroup.check(R.id.dev_options_prerelease_card_radio);
        }else if(TextUtils.equals(dbCard,DevOption.CARD_DEVELOP)){
            mRadioGroup.check(R.id.dev_options_develop_card_radio);
        }

    }

    private void initListener() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The change is reported to UEMAgent before it is handled.
                UEMAgent.onCheckedChanged(this, group, checkedId);
                // An id matching none of the three buttons is ignored and leaves the current card
                // unchanged.
                if (checkedId == R.id.dev_options_release_card_radio) {
                    // The toast text is the "select" string followed by the label of the chosen
                    // card.
                    Toast.makeText(group.getContext(), getString(R.string.dev_options_select) + getString(R.string.dev_options_server_card_release), Toast.LENGTH_SHORT).show();
                    DevOption.getInstance().setCurrentCard(DevOption.CARD_RELEASE);
                } else if (checkedId == R.id.dev_options_prerelease_card_radio) {
                    Toast.makeText(group.getContext(), getString(R.string.dev_options_select) + getString(R.string.dev_options_server_card_prerelease), Toast.LENGTH_SHORT).show();
                    DevOption.getInstance().setCurrentCard(DevOption.CARD_PRE_RELEASE);
                } else if (checkedId == R.id.dev_options_develop_card_radio) {
                    Toast.makeText(group.getContext(), getString(R.string.dev_options_select) + getString(R.string.dev_options_server_card_develop), Toast.LENGTH_SHORT).show();
                    DevOption.getInstance().setCurrentCard(DevOption.CARD_DEVELOP);
                }
            }
        });
    }

}
