/*
 * Feedback screen. It binds a FeedbackModel to the layout and forwards the submit button's taps to
 * it, so the sending itself belongs to the model.
 */
package com.rd.hdjf.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;

import unnamed.FeedbackModel;
import unnamed.MoreFeedbackActBinding;

/**
 * Sends the user's opinion or suggestion to the platform.
 */
public class FeedbackAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoreFeedbackActBinding binding = DataBindingUtil.setContentView(this, R.layout.more_feedback_act);
        final FeedbackModel model = new FeedbackModel(this, binding);
        binding.setModel(model);
        setTitle(R.string.feedback_title);
        // The button is looked up by id rather than through the binding. The layout must keep the
        // id feedback_submit, or findViewById returns null and this line throws.
        findViewById(R.id.feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.onSubmitClick(v);
            }
        });
    }
}
