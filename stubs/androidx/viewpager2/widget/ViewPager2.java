// Stand-in for androidx.viewpager2's ViewPager2: shows one page of a RecyclerView.Adapter at a time,
// the one at currentItem. Each page's view holder is created and bound the first time its page is
// shown and then kept (other pages are GONE); data changes re-bind the kept pages. Page changes are
// reported to the registered OnPageChangeCallbacks. Swiping between pages is not driven here
// (setUserInputEnabled only records the flag); pages change through setCurrentItem.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ViewPager2 extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private RecyclerView.Adapter mAdapter;
    private int mCurrentItem;
    private boolean mUserInputEnabled = true;
    private final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    /** Holders of the pages shown so far, by position. */
    private final SparseArray<RecyclerView.ViewHolder> mPages = new SparseArray<>();
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshPages();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refreshPages();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshPages();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshPages();
        }
    };

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        removeAllViews();
        mPages.clear();
        mAdapter = adapter;
        mCurrentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            if (adapter.getItemCount() > 0) {
                showCurrentPage();
                dispatchSelected(mCurrentItem);
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item == mCurrentItem) {
            return;
        }
        mCurrentItem = item;
        if (smoothScroll) {
            // The library animates this move, calling onPageScrolled with growing offsets between
            // SETTLING and IDLE; here the page switches at once and only offset 0 is ever
            // reported.
            dispatchScrollState(SCROLL_STATE_SETTLING);
        }
        showCurrentPage();
        dispatchSelected(item);
        if (smoothScroll) {
            dispatchScrollState(SCROLL_STATE_IDLE);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setUserInputEnabled(boolean enabled) {
        // Nothing here reads the flag, so pages still change through setCurrentItem; in the
        // library, false makes the pager ignore the user's swipes.
        mUserInputEnabled = enabled;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    private void dispatchSelected(int position) {
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(position);
        }
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageScrolled(position, 0f, 0);
        }
    }

    private void dispatchScrollState(int state) {
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageScrollStateChanged(state);
        }
    }

    /** Creates (first time) and shows the page at mCurrentItem; hides the others. */
    private void showCurrentPage() {
        RecyclerView.ViewHolder holder = mPages.get(mCurrentItem);
        if (holder == null) {
            holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(mCurrentItem));
            mPages.put(mCurrentItem, holder);
            View page = holder.itemView;
            ViewGroup.LayoutParams lp = page.getLayoutParams();
            // Pages fill the pager; the view is attached before binding so a bound page can find
            // its container in the window (fragment pages do).
            addView(page, lp != null ? lp : generateDefaultLayoutParams());
            mAdapter.bindViewHolder(holder, mCurrentItem);
        }
        // Pages once shown stay attached and are only hidden, whereas the library's RecyclerView
        // detaches off-screen page holders and recycles them for other positions.
        for (int i = 0; i < mPages.size(); i++) {
            mPages.valueAt(i).itemView.setVisibility(mPages.keyAt(i) == mCurrentItem ? View.VISIBLE : View.GONE);
        }
    }

    private void refreshPages() {
        int count = mAdapter.getItemCount();
        for (int i = mPages.size() - 1; i >= 0; i--) {
            int position = mPages.keyAt(i);
            RecyclerView.ViewHolder holder = mPages.valueAt(i);
            if (position >= count || holder.getItemViewType() != mAdapter.getItemViewType(position)) {
                removeView(holder.itemView);
                mPages.removeAt(i);
            } else {
                mAdapter.bindViewHolder(holder, position);
            }
        }
        if (count == 0) {
            return;
        }
        int old = mCurrentItem;
        mCurrentItem = Math.min(mCurrentItem, count - 1);
        showCurrentPage();
        if (old != mCurrentItem) {
            dispatchSelected(mCurrentItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // Pages fill the pager's final size.
        int pageWidth = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int pageHeight = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(pageWidth, pageHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                        getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Told when the shown page changes. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
