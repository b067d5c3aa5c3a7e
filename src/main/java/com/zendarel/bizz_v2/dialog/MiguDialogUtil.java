/*
 * Builds the app's standard dialogs through MiguDialogBuilder. Each helper creates an IEvent whose
 * Event callback sets text, images and visibility by view id and wires button listeners through
 * EventHelper, then hands that event and a layout to the builder. Most helpers call create() and
 * show() and return the Dialog. getDialogWithTwoChoice and getTwoChoiceWithCheckBoxDialog return
 * it unshown, show2BtnDialogFragment shows a MiguDialogFragment instead, and
 * showLoadingTipFullScreen shows only for an unfinished Activity. A null caller listener is often
 * replaced by one that records the click with UEMAgent and dismisses the dialog.
 */
package com.zendarel.bizz_v2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zendarel.bizz_v2.R;
import com.zendarel.design.dialog.EventHelper;
import com.zendarel.design.dialog.IEvent;
import com.zendarel.design.dialog.MiguDialogBuilder;
import com.zendarel.design.dialog.MiguDialogFragment;
import com.zendarel.uem.amberio.UEMAgent;

public class MiguDialogUtil {

    /**
     * 显示单按钮对话框
     * @param context
     * @param title 标题
     * @param tip 内容
     * @param okListener 确认按钮响应事件
     * @param btnOk 确认按钮文案
     * @return
     */
    public static Dialog showDialogWithOneChoice(Context context, final String title, final String tip,
                                                 final View.OnClickListener okListener, final String btnOk) {

        // The Event callback receives the dialog being built, and the fallback OK listener
        // captures that dialog. A null okListener therefore still gives a button that records the
        // click and closes the dialog. A non-null okListener replaces the fallback entirely, so it
        // must dismiss the dialog itself if the dialog should close.
        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper eventHelper) {
                eventHelper
                        .setText(dialog, R.id.tv_do, btnOk)
                        .setText(dialog, R.id.tv_describe, tip)
                        .setText(dialog, R.id.tv_title, title)
                        .setOnCilckListener(dialog, R.id.tv_do, okListener == null ? new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // UEMAgent.onClick records the click before the dismiss, the same
                                // order every built-in fallback listener in this class follows.
                                UEMAgent.onClick(v);
                                dialog.dismiss();
                            }
                        } : okListener);
            }
        };

        // This helper uses the liuliang_dialog style, unlike the helpers that use the one-argument
        // builder. No setCanceledOnTouchOutside call is made, so outside touches keep whatever the
        // builder sets.
        MiguDialogBuilder builder = new MiguDialogBuilder(context, R.style.liuliang_dialog)
                .setContentView(R.layout.migu_one_choice_dialog)
                .setListener(event);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * 显示不可取消的单按钮对话框
     * @param context
     * @param title 标题
     * @param tip 内容
     * @param okListener 确认按钮响应事件
     * @param btnOk 确认按钮文案
     * @return
     */
    public static Dialog showDialogWithOneChoiceProgress(Context context, final String title, final String tip,
                                                 final View.OnClickListener okListener, final String btnOk) {

        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper eventHelper) {
                // Both back-key cancel and outside-touch cancel are turned off. With a custom
                // okListener, the dialog stays up until that listener or the caller dismisses it.
                eventHelper
                        .setText(dialog, R.id.tv_do, btnOk)
                        .setCancelable(dialog, false)
                        .setCanceledOnTouchOutside(dialog, false)
                        .setText(dialog, R.id.tv_describe, tip)
                        .setText(dialog, R.id.tv_title, title)
                        .setOnCilckListener(dialog, R.id.tv_do, okListener == null ? new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                dialog.dismiss();
                            }
                        } : okListener);
            }
        };

        // Differs from showDialogWithOneChoice in its progress layout, in using the one-argument
        // builder, and in the two cancel flags set above.
        MiguDialogBuilder builder = new MiguDialogBuilder(context)
                .setContentView(R.layout.migu_one_choice_progress_dialog)
                .setListener(event);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * 显示双按钮对话框
     * @param context
     * @param title 标题
     * @param tip 内容
     * @param mLeftListener 左按钮响应事件
     * @param mRightListener 右按钮响应事件
     * @param btnLeft 左按钮文案
     * @param btnRight 右按钮文案
     * @return
     */
    public static Dialog showDialogWithTwoChoice(Context context, final String title, final String tip,
                                                 final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener,
                                                 final String btnLeft, final String btnRight) {
        // Building is delegated to getDialogWithTwoChoice, which only adds show(), so both share
        // the same button wiring.
        Dialog dialog = getDialogWithTwoChoice(context, title, tip, mLeftListener, mRightListener, btnLeft, btnRight);
        dialog.show();
        return dialog;
    }

    /**
     * 获取双按钮对话框
     * @param context
     * @param title 标题
     * @param tip 内容
     * @param mLeftListener 左按钮响应事件
     * @param mRightListener 右按钮响应事件
     * @param btnLeft 左按钮文案
     * @param btnRight 右按钮文案
     * @return
     */
    public static Dialog getDialogWithTwoChoice(Context context, final String title, final String tip,
                                                final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener,
                                                final String btnLeft, final String btnRight) {

        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper eventHelper) {
                // The title row is hidden when title is null or empty, or when it equals either of
                // two fixed strings. In those cases only the description is visible, although the
                // title text is still set first.
                eventHelper.setText(dialog, R.id.tv_title, title).
                        setVisible(dialog, R.id.tv_title, (!TextUtils.isEmpty(title) && !title.equals("咪咕温馨提示") && !title.equals("咪咕提示"))).
                        setText(dialog, R.id.tv_describe, tip).
                        setText(dialog, R.id.tv_cancel, btnLeft).
                        setText(dialog, R.id.tv_do, btnRight)
                        .setOnCilckListener(dialog, R.id.tv_do, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                if (mRightListener != null){
                                    mRightListener.onClick(v);
                                }
                                if(dialog != null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }
                        })
                        .setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener == null ? new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                if(dialog != null){
                                    dialog.dismiss();
                                }
                            }
                        } : mLeftListener);
            }
        };

        // Outside touches do not cancel. The returned Dialog is not shown, which leaves show() to
        // the caller.
        MiguDialogBuilder builder = new MiguDialogBuilder(context)
                .setContentView(R.layout.migu_two_choice_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event);
        return builder.create();
    }

    /**
     * Returns, unshown, a two-button dialog on migu_two_choice_dialog with the ll_local check row
     * made visible and its label set from checkbox. Tapping the row toggles checkBox and recolors
     * the label.
     */
    public static Dialog getTwoChoiceWithCheckBoxDialog(final Context context, final String title, final String tip, final String checkbox,
                                                        final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener,
                                                        final String btnLeft, final String btnRight) {

        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, final EventHelper eventHelper) {
                eventHelper
                        .setVisible(dialog, R.id.ll_local, true)
                        .setText(dialog, R.id.tv_title, title)
                        .setText(dialog, R.id.tv_describe, tip)
                        .setText(dialog, R.id.tv_check, checkbox)
                        .setText(dialog, R.id.tv_cancel, btnLeft)
                        .setText(dialog, R.id.tv_do, btnRight)
                        .setOnCilckListener(dialog, R.id.ll_local, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                // The box and label are looked up on every click through
                                // eventHelper rather than kept in fields, so each click reads this
                                // dialog's current views.
                                CheckBox cb = (CheckBox) eventHelper.findView(dialog, R.id.checkBox);
                                TextView checkboxTxt = (TextView) eventHelper.findView(dialog, R.id.tv_check);
                                // The box is toggled before the check, so isChecked reads the new
                                // state. An unchecked box becomes checked and its label takes the
                                // first color; a checked box becomes unchecked and its label takes
                                // the second.
                                cb.setChecked(!cb.isChecked());
                                if (cb.isChecked()) {
                                    checkboxTxt.setTextColor(Color.parseColor("#ec3258"));
                                } else {
                                    checkboxTxt.setTextColor(Color.parseColor("#999999"));
                                }
                            }
                        })
                        .setOnCilckListener(dialog, R.id.tv_do, mRightListener)
                        .setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener == null ? new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        } : mLeftListener);
            }
        };

        MiguDialogBuilder builder = new MiguDialogBuilder(context)
                .setContentView(R.layout.migu_two_choice_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event);
        return builder.create();
    }



    /**
     * 显示带输入的双按钮对话框
     * @param context
     * @param title 标题
     * @param edit 输入框输入文本
     * @param hintEdit 输入框提示文本
     * @param filters 输入框输入过滤（包括输入文本字数限制等）
     * @param mLeftListener 左按钮响应事件
     * @param mRightListener 右按钮响应事件
     * @param btnLeft 左按钮文案
     * @param btnRight 右按钮文案
     * @param showCheckBox 是否显示勾选框
     * @return
     */
    public static Dialog showDialogWithTwoChoiceAndEditCheckbox(Context context, final String title,
                                                         final String edit, final String hintEdit,
                                                         final InputFilter[] filters,
                                                         final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener,
                                                         final String btnLeft, final String btnRight, boolean showCheckBox) {

        // Sets the title and the edt field's text, hint and filters, wires the two buttons as
        // showDialogWithTwoChoiceAndEdit does, and adds the ll_local toggle row.
        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, final EventHelper eventHelper) {
                eventHelper.setText(dialog, R.id.tv_title, title).
                        setEditText(dialog, R.id.edt, edit).
                        setHintText(dialog, R.id.edt, hintEdit).
                        setEditFilters(dialog, R.id.edt, filters).
                        setText(dialog, R.id.tv_cancel, btnLeft).
                        setText(dialog, R.id.tv_do, btnRight)
                        .setOnCilckListener(dialog, R.id.tv_do, mRightListener)
                        .setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener == null ? new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                dialog.dismiss();
                            }
                        } : mLeftListener)
                        .setOnCilckListener(dialog, R.id.ll_local, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                CheckBox cb = (CheckBox) eventHelper.findView(dialog, R.id.checkBox);
                                TextView checkboxTxt = (TextView) eventHelper.findView(dialog, R.id.tv_check);
                                cb.setChecked(!cb.isChecked());
                                if (cb.isChecked()) {
                                    checkboxTxt.setTextColor(Color.parseColor("#ec3258"));
                                } else {
                                    checkboxTxt.setTextColor(Color.parseColor("#999999"));
                                }
                            }
                        });
            }
        };

        MiguDialogBuilder builder = new MiguDialogBuilder(context)
                .setContentView(R.layout.migu_two_choice_edit_checkbox_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event);
        Dialog dialog = builder.create();
        // The row's visibility is set from showCheckBox on the created dialog before show(). When
        // showCheckBox is false the row becomes GONE, so it takes no space.
        View checkboxLayout = dialog.findViewById(R.id.ll_local);
        checkboxLayout.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        dialog.show();
        return dialog;
    }

    /**
     * 显示带输入框的双按钮对话框
     * @param context
     * @param title 标题
     * @param edit 输入框输入文本
     * @param hintEdit 输入框提示文本
     * @param filters 输入框输入过滤（包括输入文本字数限制等）
     * @param mLeftListener 左按钮响应事件
     * @param mRightListener 右按钮响应事件
     * @param btnLeft 左按钮文案
     * @param btnRight 右按钮文案
     * @return
     */
    public static Dialog showDialogWithTwoChoiceAndEdit(Context context, final String title,
                                                        final String edit, final String hintEdit,
                                                        final InputFilter[] filters,
                                                        final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener,
                                                        final String btnLeft, final String btnRight) {

        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper eventHelper) {
                // The same input setup as the checkbox variant, but on migu_two_choice_edit_dialog
                // and with no toggle row.
                eventHelper.setText(dialog, R.id.tv_title, title).
                        setEditText(dialog, R.id.edt, edit).
                        setHintText(dialog, R.id.edt, hintEdit).
                        setEditFilters(dialog, R.id.edt, filters).
                        setText(dialog, R.id.tv_cancel, btnLeft).
                        setText(dialog, R.id.tv_do, btnRight)
                        .setOnCilckListener(dialog, R.id.tv_do, mRightListener)
                        .setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener == null ? new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                dialog.dismiss();
                            }
                        } : mLeftListener);
            }
        };

        MiguDialogBuilder builder = new MiguDialogBuilder(context)
                .setContentView(R.layout.migu_two_choice_edit_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * okbtnlistener is attached as is, while a null dismissbtnlistener becomes a listener that
     * records the click and dismisses.
     */
    public static MiguDialogFragment show2BtnDialogFragment(FragmentActivity activity, final String title, final String content, final String dismissbtnTxt,
                                         final String okbtntxt, final View.OnClickListener dismissbtnlistener, final View.OnClickListener okbtnlistener) {

        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper eventHelper) {
                eventHelper.
                        setText(dialog, R.id.tv_title, title).
                        setText(dialog, R.id.tv_describe, content).
                        setText(dialog, R.id.tv_cancel, dismissbtnTxt).
                        setText(dialog, R.id.tv_do, okbtntxt).
                        setOnCilckListener(dialog, R.id.tv_do, okbtnlistener).
                        setOnCilckListener(dialog, R.id.tv_cancel, dismissbtnlistener == null ? new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                dialog.dismiss();
                            }
                        } : dismissbtnlistener);
            }
        };

        MiguDialogBuilder builder = new MiguDialogBuilder(activity)
                .setContentView(R.layout.migu_two_choice_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event);
        // Unlike the other helpers, this one returns a fragment created by createFragment and
        // shown through the activity's support fragment manager under a fixed tag.
        MiguDialogFragment dialog = builder.createFragment();
        dialog.show(activity.getSupportFragmentManager(), "show2BtnDialogFragment");
        return dialog;
    }

    /**
     * 显示带标题的全屏加载框，仅在传入未结束的Activity时显示
     * @param context
     * @param msg1 标题
     * @param msg2 未使用
     * @return
     */
    public static Dialog showLoadingTipFullScreen(Context context, final String msg1, final String msg2) {

        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper eventHelper) {
                eventHelper
                        .setText(dialog, R.id.title,msg1);
            }
        };

        // Uses the CustomAlertDialogFullScreen style with the dialog_migu_loading layout, and
        // outside touches do not cancel.
        MiguDialogBuilder builder = new MiguDialogBuilder(context, R.style.CustomAlertDialogFullScreen)
                .setContentView(R.layout.dialog_migu_loading)
                .setCanceledOnTouchOutside(false)
                .setListener(event);

        Dialog dialog = builder.create();
        // For a non-Activity Context, or for an Activity that is finishing, the created dialog is
        // returned without show(). Callers should not assume it is on screen.
        if(context instanceof Activity){
            Activity activity = (Activity) context;
            if (activity != null && !activity.isFinishing())
                dialog.show();
        }
        // The dialog is returned whether or not it was shown, so the caller can still dismiss it
        // later.
        return dialog;
    }

    /**
     * 显示带标题加载框
     * @param context
     * @param msg1 标题
     * @param msg2 提示
     * @return
     */
    public static Dialog showLoadingTip(Context context, final String msg1, final String msg2) {

        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper eventHelper) {
                eventHelper
                        .setText(dialog, R.id.title,msg1)
                        .setText(dialog, R.id.subTitle, msg2);
            }
        };

        // Uses the one-argument builder, and outside touches do not cancel. No setCancelable call
        // is made here, so back-key behavior is whatever the builder sets.
        MiguDialogBuilder builder = new MiguDialogBuilder(context)
                .setContentView(R.layout.dialog_loading_tip)
                .setCanceledOnTouchOutside(false)
                .setListener(event);

        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Shows a dialog on migu_big_img_dialog with two fixed images, a visible close icon, an OK
     * image and an optional second action.
     */
    public static Dialog showVipDialog(final Context context, final String content, final View.OnClickListener ok, final View.OnClickListener okmore) {
        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper eventHelper) {
                eventHelper
                        .setText(dialog, R.id.tv_describe, content)
                        .setImg(dialog, R.id.iv_src, R.drawable.migu_vip_dialog)
                        .setImg(dialog, R.id.iv_ok, R.drawable.migu_baijin_btn)
                        .setVisible(dialog, R.id.iv_back, true)
                        .setVisible(dialog, R.id.tv_do_more, okmore != null)
                        .setOnCilckListener(dialog, R.id.iv_back, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .setOnCilckListener(dialog, R.id.iv_ok, new View.OnClickListener() {
                            // Each action dismisses the dialog first, only if it is still showing,
                            // and then calls the caller's listener. ok must be non-null because it
                            // is called without a check.
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                ok.onClick(v);
                            }
                        })
                        .setOnCilckListener(dialog, R.id.tv_do_more, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // okmore is called without a null check. This handler is reachable
                                // only through tv_do_more, which the visibility rule above shows
                                // only when okmore was given.
                                okmore.onClick(v);
                            }
                        });
            }
        };

        MiguDialogBuilder builder = new MiguDialogBuilder(context)
                .setContentView(R.layout.migu_big_img_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event);
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }


    /**
     * 显示单按钮对话框
     * @param context
     * @param tip 内容
     * @param okListener 确认按钮响应事件
     * @param btnOk 确认按钮文案
     */
    public static void showDialogWithOneChoiceNoTitle(Context context, final String tip,
                                                 final View.OnClickListener okListener, final String btnOk) {

        // The same wiring as showDialogWithOneChoice without a title, on
        // migu_one_choice_dialog_notitle with the liuliang_dialog style.
        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper eventHelper) {
                eventHelper
                        .setText(dialog, R.id.tv_do, btnOk)
                        .setText(dialog, R.id.tv_describe, tip)
                        .setOnCilckListener(dialog, R.id.tv_do, okListener == null ? new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                dialog.dismiss();
                            }
                        } : okListener);
            }
        };

        MiguDialogBuilder builder = new MiguDialogBuilder(context, R.style.liuliang_dialog)
                .setContentView(R.layout.migu_one_choice_dialog_notitle)
                .setListener(event);
        // The dialog is shown but not returned, so callers have no handle to dismiss it later.
        // Closing it is left to the button listener or to the dialog's own cancel handling.
        Dialog dialog = builder.create();
        dialog.show();
    }
}
