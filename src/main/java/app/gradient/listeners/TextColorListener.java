package app.gradient.listeners;

import android.view.View;
import android.widget.TextView;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class TextColorListener implements android.widget.AdapterView.OnItemClickListener{
    private final Editgradient activity;
    private final TextView previewView;

    public TextColorListener(Editgradient activity, TextView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter item must be an Integer colour. It is stored in textColor, which
        // ApplyTextListener later reads as the text colour.
        this.activity.textColor = (Integer) adapterView.getItemAtPosition(i);
        this.activity.textEditText.setTextColor(this.activity.textColor);
        this.previewView.setTextColor(this.activity.textColor);
    }
}
