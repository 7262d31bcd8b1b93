/*
 * RecyclerView adapter that shows each string of dataList in a row inflated from
 * layout_stylish_text. onBindViewHolder hands the string at position i to MyViewHolder.bindView,
 * which sets the text and attaches two listeners. Tapping the row opens CoolTextPreviewActivity
 * with that string, and tapping ivWhatsApp passes it to EmojiUtils.shareEmojiWhatsApp.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.activites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.EmojiUtils;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
    /**
     * Kept by reference, so later edits to the caller's list are what getItemCount and
     * onBindViewHolder read; a null list makes getItemCount throw.
     */
    public List<String> dataList;
    public Context context;

    public MyAdapter(List<String> list, Context context) {
        this.context = context;
        this.dataList = list;
    }

    public int getItemCount() {
        return this.dataList.size();
    }

    public void onBindViewHolder(MyAdapter.MyViewHolder myViewHolder, int i) {
        myViewHolder.bindView(this.dataList.get(i));
    }

    public MyAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_stylish_text, viewGroup, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView ivWhatsApp;

        public MyViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
            ivWhatsApp = view.findViewById(R.id.ivWhatsApp);
        }

        /**
         * Runs on every bind, so a recycled holder's listeners are replaced and always capture the
         * string bound most recently, not the one from its previous position.
         */
        private void setEvents(final String text) {
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CoolTextPreviewActivity.start(MyAdapter.this.context, text);
                }
            });
            ivWhatsApp.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    EmojiUtils.shareEmojiWhatsApp(view.getContext(), text);
                }
            });
        }

        public void bindView(String text) {
            textView.setText(text);
            setEvents(text);
        }
    }
}
