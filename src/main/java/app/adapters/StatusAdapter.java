/*
 * Shows each string of a list as a row with copy and share buttons. getView inflates a row only
 * when no recycled view is given. It then binds the text and attaches new click listeners that
 * capture the row position. Copy puts that string on the system clipboard and shows a toast. Share
 * opens a chooser for a plain-text send with the package name appended.
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import queen.holi.photoeditor.R;

public class StatusAdapter extends BaseAdapter {
    /**
     * These view fields are overwritten by every getView call, so they only hold the views of the
     * row bound last.
     */
    public TextView txtstatus;

    public ImageView copyButton;
    public ImageView shareButton;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public ArrayList<String> dataItemList;
    public Context context;
    public LayoutInflater mInflater;

    public StatusAdapter(Context context, ArrayList<String> items) {
        this.dataItemList = items;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.dataItemList.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are the list strings themselves, and the position doubles as the item id.
        return this.dataItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null root, the root layout_* attributes of the row layout are not applied
            // when inflating.
            convertView = this.mInflater.inflate(R.layout.item_status, null);
        }
        this.txtstatus = (TextView) convertView.findViewById(R.id.txtstatus);
        this.copyButton = (ImageView) convertView.findViewById(R.id.copy);
        this.shareButton = (ImageView) convertView.findViewById(R.id.share);
        this.txtstatus.setText(this.dataItemList.get(position));
        // Listeners are replaced on every bind so a recycled row acts on its current position. The
        // string is read from the list at click time, not at bind time.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusAdapter.this.clipboardManager = ((ClipboardManager) StatusAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE));
                String str = StatusAdapter.this.dataItemList.get(position);
                StatusAdapter.this.clipData = ClipData.newPlainText("text", str);
                StatusAdapter.this.clipboardManager.setPrimaryClip(StatusAdapter.this.clipData);
                Toast.makeText(StatusAdapter.this.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // For example, the item "Hello" is shared as "Hello Create By : " followed by the
                // package name.
                intent.putExtra(Intent.EXTRA_TEXT, StatusAdapter.this.dataItemList.get(position) + " Create By : " + StatusAdapter.this.context.getPackageName());
                StatusAdapter.this.context.startActivity(Intent.createChooser(intent, "Share using"));
            }
        });
        System.gc();
        return convertView;
    }
}
