/*
 * Checks the feedback form's two fields and sends them to the server. The screen closes once the
 * server answers with success. The content is required, while the phone number is checked only
 * when one was typed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.network.api.ExtraService;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.InputValidator;
import com.rd.hdjf.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The feedback form: the content is needed, the phone may be left empty; sent to the server.
 */
public class FeedbackModel {
    private final Activity activity;
    private final MoreFeedbackActBinding binding;

    public FeedbackModel(Activity activity, MoreFeedbackActBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void onSubmitClick(View view) {
        // Both fields are trimmed, so text of only spaces counts as empty.
        String content = binding.feedbackContent.getText().toString().trim();
        String phone = binding.feedbackPhone.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.show(activity.getString(R.string.feedback_content_empty));
            return;
        }
        if (!phone.isEmpty() && !InputValidator.isPhone(phone)) {
            ToastUtil.show(activity.getString(R.string.register_phone_err));
            return;
        }
        // The phone is sent even when it is empty.
        Call<String> call = ServiceFactory.create(ExtraService.class).feedback(content, phone);
        // The call is handed to RequestTracker before it is queued.
        RequestTracker.track(call);
        call.enqueue(new LoadingApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The response body becomes the toast text the user sees.
                ToastUtil.show(response.body());
                ActivityNav.finish(activity);
            }
        });
    }
}
