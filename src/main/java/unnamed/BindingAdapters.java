/*
 * Static adapters that apply bound values to views: visibility, coloured or tinted text, list
 * dividers, pull-to-refresh with paging, the invest button's state, start countdowns, input
 * watching and image loading. Each works only on the view and values it is given. The exceptions
 * are setRefreshCallback, which keeps paging state in the RefreshCallback it wires up, and
 * loadImage, which loads off the main thread and posts the result back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.FinancingMo;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.utils.TextWatcherHelper;
import com.rd.hdjf.view.NoDoubleClickButton;

import java.util.LinkedList;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The app's own binding adapters.
 */
public class BindingAdapters {

    public static void setVisible(View view, boolean visible) {
        // False uses GONE, so a hidden view also gives up its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The text with its numbers in the given colour.
     */
    public static void setColoredText(TextView view, Integer color, String text) {
        // A null text clears the view instead of being passed to colorSpan.
        view.setText(text == null ? null : FormatUtils.colorSpan(text, color));
    }

    public static void setTintedDrawables(TextView view, Drawable left, Drawable top, Drawable right, Drawable bottom, int tint) {
        Drawable[] drawables = {left, top, right, bottom};
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // views sharing the same resource.
                drawable.mutate().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }
        }
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * -1 draws a line between the rows.
     */
    public static void setListStyle(RecyclerView view, int listType) {
        // Adds the divider only while the list has no decorations at all, so repeated bindings do
        // not stack lines; any other value adds nothing.
        if (listType == -1 && view.getItemDecorationCount() == 0) {
            view.addItemDecoration(new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * A pull calls onReset then onRefresh. In a list, scrolling to the last row calls onLoadMore,
     * unless a page is loading or the last page has come.
     */
    public static void setRefreshCallback(final PtrClassicFrameLayout frame, final RefreshCallback callback) {
        if (callback == null) {
            return;
        }
        callback.attach(frame);
        frame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout f) {
                // A pull starts a fresh list, so paging may resume even after the last page had
                // been reached.
                callback.over = false;
                callback.onReset();
                callback.onRefresh(f);
            }
        });
        if (frame.getContentView() instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) frame.getContentView();
            // Removes every scroll listener on the list, not only one added here, so rebinding
            // never leaves two paging listeners.
            list.clearOnScrollListeners();
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    // canScrollVertically(1) is false at the bottom. An empty adapter, a finished
                    // list, a page already loading or a running refresh each block the call.
                    if (!view.canScrollVertically(1) && view.getAdapter() != null && view.getAdapter().getItemCount() > 0
                            && !callback.over && !callback.loadingMore && !frame.isRefreshing()) {
                        // Set before onLoadMore so further scroll events at the bottom do not
                        // request the same page twice.
                        callback.loadingMore = true;
                        callback.onLoadMore(frame);
                    }
                }
            });
        }
    }

    public static void bindInvestButton(NoDoubleClickButton button, String status, String timeToStart, String progress, FinancingMo financing) {
        // Checks run in order. With no financing the button is only disabled. A start still ahead
        // wins over sold out, so timeToStart "30" with progress "100" shows invest_soon.
        if (financing == null) {
            button.setEnabled(false);
        } else if (FormatUtils.toDouble(timeToStart) > 0) {
            button.setText(R.string.invest_soon);
            button.setEnabled(false);
        } else if (FormatUtils.toDouble(progress) >= 100 || !financing.isCanTender()) {
            button.setText(R.string.invest_sold_out);
            button.setEnabled(false);
        } else {
            button.setText(R.string.invest_now);
            button.setEnabled(true);
        }
    }

    public static void bindLayoutSize(LinearLayout layout, int size) {
        layout.setMinimumHeight(size);
    }

    public static void bindNewbieOnly(TextView view, boolean newbieOnly) {
        setVisible(view, newbieOnly);
    }

    /**
     * Before the start a text counts down the minutes; the progress shows only once it started.
     */
    public static void bindTimeToStart(View view, long secondsToStart) {
        // Minutes are rounded up: 61 seconds show 2, 60 show 1, and 0 shows 0. Other views stay
        // INVISIBLE, keeping their space, until the start.
        if (view instanceof TextView) {
            ((TextView) view).setText(view.getContext().getString(R.string.invest_start_in, (secondsToStart + 59) / 60));
        } else {
            view.setVisibility(secondsToStart > 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public static void bindStartVisibility(View view, long secondsToStart) {
        setVisible(view, secondsToStart > 0);
    }

    /**
     * Tells the listener each change of the field's text, and lists the field among the ones
     * that must be filled.
     */
    public static void setTextChangeListener(EditText view, final TextWatcherHelper.TextChangeListener listener, LinkedList<EditText> inputs) {
        // The field joins the list even without a listener, and the contains check keeps a
        // rebinding from adding it twice.
        if (inputs != null && !inputs.contains(view)) {
            inputs.add(view);
        }
        if (listener == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged(s.toString());
            }
        });
    }

    /**
     * An amount field: digits and a decimal point.
     */
    public static void setInputFlag(EditText view, boolean amount) {
        if (amount) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /**
     * Shows the placeholder, then the picture at the address once it has loaded.
     */
    public static void loadImage(final ImageView view, String url, Drawable placeholder) {
        // The placeholder is set first, so a reused view does not keep an earlier picture while
        // the new one loads. It stays when the address is null or empty.
        view.setImageDrawable(placeholder);
        if (url == null || url.isEmpty()) {
            return;
        }
        // The handler runs on the main looper, so the bitmap is set on the UI thread while the
        // load runs on its own thread.
        ImageLoadController controller = new ImageLoadController(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A picture that failed to load comes as null; the placeholder stays.
                if (msg.obj != null) {
                    view.setImageBitmap((Bitmap) msg.obj);
                }
            }
        });
        new Thread(new BitmapLoadTask(controller, url)).start();
    }
}
