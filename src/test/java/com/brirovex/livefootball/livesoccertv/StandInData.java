package com.brirovex.livefootball.livesoccertv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovex.livefootball.livesoccertv.Activity.SplashActivity;
import com.brirovex.livefootball.livesoccertv.Activity.StartActivity;
import com.brirovex.livefootball.livesoccertv.Utils.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServers;

/**
 * Starts the stand-in servers on data that a test writes, and walks the app from its launcher.
 */
public final class StandInData {
    public static final String TODAY = LocalDate.now().toString();
    /** Another day of the week calendar's week. */
    public static final LocalDate OTHER_DAY = LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY
            ? LocalDate.now().plusDays(1) : LocalDate.now().minusDays(1);

    private StandInData() {
    }

    /** The shipped settings. */
    public static JsonObject settings() throws Exception {
        return read(StandInServers.SETTINGS);
    }

    /** The shipped football data, every match dated today. */
    public static JsonObject football() throws Exception {
        JsonObject data = read(StandInServers.FOOTBALL);
        for (JsonElement match : data.getAsJsonArray("events")) {
            match.getAsJsonObject().addProperty("match_date", TODAY);
        }
        return data;
    }

    private static JsonObject read(String name) throws Exception {
        return new Gson().fromJson(Files.readString(Path.of("stubs/server", name)), JsonObject.class);
    }

    /** Serves these files; a null settings makes the app server answer with an error. */
    public static void serve(JsonObject settings, JsonObject football) throws Exception {
        Path dir = Files.createTempDirectory("standin");
        if (settings != null) {
            Files.writeString(dir.resolve(StandInServers.SETTINGS), settings.toString());
        }
        Files.writeString(dir.resolve(StandInServers.FOOTBALL), football.toString());
        StandInServers.serve(dir);
    }

    /** Runs the main looper until the condition holds, while the network answers. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Lets the answers to the requests that are under way arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Starts the activity that from started last, as the system would, after checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Launches SplashActivity on these data and follows it to StartActivity. */
    public static StartActivity launch(JsonObject settings, JsonObject football) throws Exception {
        serve(settings, football);
        Constant.LNGID = "All";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        return follow(splash, StartActivity.class);
    }

    /** Launches the app and taps Start, on to MainActivity. */
    public static MainActivity main(JsonObject settings, JsonObject football) throws Exception {
        StartActivity start = launch(settings, football);
        start.findViewById(R.id.btnstart).performClick();
        return follow(start, MainActivity.class);
    }

    /** The match of the data with this id. */
    public static JsonObject match(JsonObject football, String id) {
        for (JsonElement match : football.getAsJsonArray("events")) {
            if (match.getAsJsonObject().get("match_id").getAsString().equals(id)) {
                return match.getAsJsonObject();
            }
        }
        throw new AssertionError("no match " + id);
    }

    /** Taps this day, of the current week, in a week calendar. */
    public static void tapDay(View weekCalendar, LocalDate day) {
        ((ViewGroup) weekCalendar).getChildAt(day.getDayOfWeek().getValue() - 1).performClick();
    }

    /** The shown fragment of this class. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == cls) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Waits for the list to show this text, then taps the row that shows it. */
    public static void tap(RecyclerView list, String text) {
        waitFor(() -> rows(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    /** The texts of the views below this one, depth first. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Lays the list out so that its rows are bound, and gives their texts. */
    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return texts(list);
    }
}
