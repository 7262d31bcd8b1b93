/*
 * One Robolectric test saves three messages into one new chat: a photo, a video and a voice
 * placeholder. It then opens that chat's DetailMessageListActivity and taps the link in each row,
 * expecting the Photos, Videos and Audios screens in turn. tapLink finds the link's position from
 * the TextView's Layout and sends real touch events there, so the framework's link handling
 * decides what opens.
 */
package com.elriren.hidelastseen.unseenblueticks.media;

import static com.elriren.hidelastseen.unseenblueticks.media.MediaTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity;
import com.elriren.hidelastseen.unseenblueticks.media.audios.AudiosActivity;
import com.elriren.hidelastseen.unseenblueticks.media.photos.PhotosActivity;
import com.elriren.hidelastseen.unseenblueticks.media.videos.VideosActivity;
import com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A conversation's photo / video / voice placeholders link to the media screens. */
@RunWith(RobolectricTestRunner.class)
public class ConversationMediaLinksTest {

    /** Taps the first link of a text view where its layout places the link, as a finger would. */
    static void tapLink(TextView tv) {
        Spanned text = (Spanned) tv.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        Layout layout = tv.getLayout();
        int line = layout.getLineForOffset(text.getSpanStart(link));
        // Starting from the line's left edge, the loop moves x right one pixel at a time until the
        // offset under it lies past the span start, so the touch falls inside the link.
        int x = (int) Math.ceil(layout.getLineLeft(line));     // whole pixels, as the link finder reads them
        while (layout.getOffsetForHorizontal(line, x) <= text.getSpanStart(link)) x++;
        // The vertical middle of the line plus the top padding turns layout coordinates into view
        // coordinates; the next line does the same for x.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + tv.getTotalPaddingTop();
        x += tv.getTotalPaddingLeft();
        long t = SystemClock.uptimeMillis();
        tv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // An UP 50 ms after the DOWN, at the same point, completes a tap.
        tv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void photoVideoVoiceLinks_openThePhotosVideosAudiosScreens() {
        // nanoTime makes the chat name unique in the shared database, so messages from other tests
        // cannot join this conversation.
        String chat = "Links " + System.nanoTime();
        String[] contents = {"📷 Photo", "🎥 Video", "🎤 Voice message"};
        Class<?>[] screens = {PhotosActivity.class, VideosActivity.class, AudiosActivity.class};
        for (int i = 0; i < contents.length; i++) {
            // NOW + i gives each message its own id and time, one apart, and the loop below
            // expects row i to hold contents[i].
            Repository.INSTANCE.saveNewMessage(new HiddenMessage(NOW + i, "com.whatsapp", chat, contents[i], NOW + i));
        }
        Intent open = DetailMessageListActivity.getStartIntent(RuntimeEnvironment.getApplication(), chat, "com.whatsapp", false);
        ActivityController<DetailMessageListActivity> controller = Robolectric.buildActivity(DetailMessageListActivity.class, open).setup();
        DetailMessageListActivity conversation = controller.get();
        RecyclerView rows = conversation.findViewById(R.id.recyclerView);
        // Rows appear only after the database read, so the test waits until all three are there.
        await("messages shown", () -> rows.getAdapter().getItemCount() == 3);

        for (int i = 0; i < contents.length; i++) {
            TextView text = holder(rows, i).itemView.findViewById(R.id.textViewDetailContent);
            tapLink(text);
            Intent next = shadowOf(conversation).getNextStartedActivity();
            // The failure message names the placeholder whose link opened the wrong screen.
            assertEquals(contents[i], screens[i].getName(), next.getComponent().getClassName());
        }
        // Closed, so its list stops following the shared database in later tests.
        controller.pause().stop().destroy();
    }
}
