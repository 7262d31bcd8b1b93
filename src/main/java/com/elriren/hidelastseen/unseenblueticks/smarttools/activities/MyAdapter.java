/*
 * Feeds a list of styled strings into a RecyclerView, one layout_stylish_text row per string. Each
 * bound row shows its text, opens CoolTextPreviewActivity when tapped and sends the text to
 * WhatsApp from its icon through EmojiUtils. The list is kept by reference, so changes to it
 * appear only after the adapter's notify methods are called, which the adapter never does itself.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

    private final Context context;
    private final List<String> dataList;

    public MyAdapter(List<String> dataList, Context context) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the row's layout params be resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_stylish_text, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindView(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Inner rather than static so that openCoolText can reach the adapter's context field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView ivWhatsApp;

        public MyViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
            ivWhatsApp = view.findViewById(R.id.ivWhatsApp);
        }

        private void setEvents(String stylishText) {
            // Listeners are set again on every bind because holders are recycled; each lambda
            // captures the current string and replaces the listener holding the previous row's
            // text.
            itemView.setOnClickListener(v -> openCoolText(stylishText, v));
            ivWhatsApp.setOnClickListener(v -> shareToWhatsApp(stylishText, v));
        }

        public void bindView(String stylishText) {
            textView.setText(stylishText);
            setEvents(stylishText);
        }

        private void openCoolText(String stylishText, View v) {
            CoolTextPreviewActivity.start(context, stylishText);
        }

        private void shareToWhatsApp(String emojiText, View v) {
            EmojiUtils.shareEmojiWhatsApp(v.getContext(), emojiText);
        }

    }
}
