package com.zenrania.solarmax2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: drive the app as a user would, from the launcher activity. */
final class Screens {

    private Screens() {
    }

    static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until condition holds, for at most ten seconds. */
    static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The text of view textId on every page, bound by the pager's own adapter. */
    static List<String> texts(ViewPager2 pager, int textId) {
        RecyclerView recycler = (RecyclerView) pager.getChildAt(0);
        RecyclerView.Adapter adapter = pager.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, 0);
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Pages to position and taps its card. */
    static void tap(ViewPager2 pager, int position, int cardId) {
        pager.setCurrentItem(position, false);
        idle();
        RecyclerView recycler = (RecyclerView) pager.getChildAt(0);
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(cardId).performClick();
        idle();
    }

    /** From the launcher activity: taps satellite card, then instrument card. */
    static ActivityController<MainActivity> openInstrument(int satellite, int instrument) {
        ActivityController<MainActivity> controller = start();
        tap(controller.get().findViewById(R.id.satellitePager), satellite, R.id.satelliteCard);
        tap(controller.get().findViewById(R.id.instrumentPager), instrument, R.id.instrumentCard);
        return controller;
    }
}
