// A stand-in for the maker's banner library (com.rd.banner, not served): only what the app calls.
package com.rd.banner.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A banner: one swipeable page per item, each page's view made by the holder.
 */
public class ConvenientBanner extends ViewPager {

    /**
     * Makes the view of one page from its item.
     */
    public interface Holder<T> {
        View createView(Context context, T item);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the items, one page each, from the first.
     */
    public <T> void setPages(final Holder<T> holder, final List<T> items) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = holder.createView(container.getContext(), items.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
