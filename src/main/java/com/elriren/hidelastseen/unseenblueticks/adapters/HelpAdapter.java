/*
 * Feeds an expandable list of help topics; each group is an array with the header at index 0 and a
 * single details text at index 1. Header rows rotate an indicator when expanded. Each details row
 * rebuilds its text, replacing every URLSpan with a LinkClickableSpan tied to a new
 * LinkClickHandler, and makes the links tappable. Group and child ids are the group positions and
 * are reported as unstable.
 */
package com.elriren.hidelastseen.unseenblueticks.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.utils.LinkClickableSpan;
import com.elriren.hidelastseen.unseenblueticks.utils.SpanClickListener;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends BaseExpandableListAdapter {
    public static final int BACKGROUND_COLOR = Color.BLACK;
    public Context context;
    public List<CharSequence[]> groups;

    /* HelpAdapter constructor.
     * Takes a context to create LayoutInflaters from, and a List of header/details pairs to display
     */
    public HelpAdapter(Activity context, List<CharSequence[]> groups) {
        this.context = context;
        // Copies the list so later changes to the caller's list do not reach the adapter; the
        // arrays inside are still shared.
        this.groups = new ArrayList<>(groups);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Every group has exactly one child, so childPosition is ignored and the details entry is
        // returned.
        return groups.get(groupPosition)[1];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id equals the group id because each group holds a single child.
        return groupPosition;
    }

    @Override
    public View getChildView(
            int groupPosition,
            int childPosition,
            boolean isLastChild,
            View convertView,
            ViewGroup parent
    ) {
        TextView textViewDetails;

        /* If we don't have any view to re-use, create a new one */
        if (null == convertView) {
            /* Inflate the row, grab the TextView widget and style its links,
             * then treat it as the ConvertView */
            View convertViewBase = LayoutInflater.from(this.context).inflate(R.layout.list_group_details, parent, false);
            textViewDetails = convertViewBase.findViewById(R.id.tvDetails);
            // Link colour and selectability are applied only when the view is first created;
            // recycled views keep them.
            textViewDetails.setLinkTextColor(Color.parseColor("#0000EE"));
            textViewDetails.setTextIsSelectable(true);
        } else textViewDetails = (TextView) convertView;

        CharSequence cs = groups.get(groupPosition)[1];
        LinkClickHandler linkClickHandler = new LinkClickHandler();
        // Copies the text into a mutable spannable so spans can be swapped. Start, end and flags
        // are read from each old URLSpan first, so its replacement covers the same text with the
        // same flags.
        final Spannable span = new SpannableStringBuilder(cs);
        final URLSpan[] existingSpans = span.getSpans(0, cs.length(), URLSpan.class);
        for (URLSpan existingSpan : existingSpans) {
            int start = span.getSpanStart(existingSpan);
            int end = span.getSpanEnd(existingSpan);
            int flags = span.getSpanFlags(existingSpan);
            LinkClickableSpan newSpan = new LinkClickableSpan(linkClickHandler, existingSpan);
            span.setSpan(newSpan, start, end, flags);
            span.removeSpan(existingSpan);
        }
        textViewDetails.setText(span);

        textViewDetails.setLinksClickable(true);
        textViewDetails.setAutoLinkMask(Linkify.ALL);
        // LinkMovementMethod sends taps on the text to its clickable spans. The row is made
        // non-focusable so it does not take focus from the list.
        textViewDetails.setMovementMethod(LinkMovementMethod.getInstance());
        textViewDetails.setFocusable(false);
        return textViewDetails;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There is always one details row per topic.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition)[0];
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled header view when one is given. The text and the indicator rotation
        // are set on every call: 270 degrees when expanded, 0 when collapsed.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.list_group_help, parent, false);
        }

        // Bind header text and expand indicator
        ((TextView) convertView.findViewById(R.id.tv_header)).setText(groups.get(groupPosition)[0]);
        ((ImageView) convertView.findViewById(R.id.indicator)).setRotation(isExpanded ? 270 : 0);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they would change if the groups changed.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets the details rows receive clicks.
        return true;
    }

    /**
     * Handler given to each LinkClickableSpan created in getChildView; it declares no members of
     * its own.
     */
    public class LinkClickHandler implements SpanClickListener {

    }
}
