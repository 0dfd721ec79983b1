// Stand-in for HListView's adapter-view base (short name b_2): the library isn't served here; a horizontal scrolling row of the adapter's views.
package d.a.a.a.c;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public abstract class b_2<T extends Adapter> extends HorizontalScrollView {
    private final LinearLayout row;
    private d_2 onItemClickListener;

    public b_2(Context context) {
        this(context, null);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    public void setOnItemClickListener(d_2 listener) {
        this.onItemClickListener = listener;
    }

    // Replaces the row with one view per adapter item; a tap on one reports its position and id.
    protected void showItems(final T adapter) {
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View child = adapter.getView(i, null, row);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.a(b_2.this, child, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(child);
        }
    }

    // Item click listener.
    public interface d_2 {
        void a(b_2<?> parent, View view, int position, long id);
    }
}
