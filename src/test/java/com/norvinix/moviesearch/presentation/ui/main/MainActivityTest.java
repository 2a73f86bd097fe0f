/*
 * Drives the real app under Robolectric against a local stub HTTP server. Before each test the
 * stub starts and system properties point the app's API URL, image URL and key at it. Each test
 * launches MainActivity, acts through its views, and polls the main looper until the network
 * answers land before checking the shown texts. The expected titles and genres depend on the
 * stub's movie table.
 */
package com.norvinix.moviesearch.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norvinix.moviesearch.R;
import com.norvinix.moviesearch.presentation.ui.RequestViewModel;
import com.norvinix.moviesearch.presentation.ui.movies_list.MoviesGenresViewModel;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import retrofit2.Response;
import stubs.MovieApiStub;

/**
 * The app as Robolectric starts it from the manifest, against the stub server in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Both the stub and the app get this key, so requests pass the stub's check; any other key makes
   * the stub answer 401.
   */
  private static final String KEY = "test-key";

  private HttpServer server;

  @Before
  public void startStub() throws IOException {
    // Port 0 lets the system pick a free port, which is read back from the server's address.
    server = MovieApiStub.start(0, KEY);
    String host = "http://127.0.0.1:" + server.getAddress().getPort();
    // These are set before any activity starts, because the modules read them when the component
    // first builds its clients.
    System.setProperty("moviesearch.api.url", host + "/3/");
    System.setProperty("moviesearch.image.url", host + "/t/p/w780/");
    System.setProperty("moviesearch.api.key", KEY);
  }

  @After
  public void stopStub() {
    // A delay of 0 stops the server at once.
    server.stop(0);
  }

  @Test
  public void startShowsTheSearchScreen() {
    Activity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
    assertEquals(activity.getString(R.string.search_hint), find(activity, EditText.class).getHint());
    assertEquals(R.drawable.moviesearchapp,
        shadowOf(find(activity, ImageView.class).getDrawable()).getCreatedFromResId());
    assertTrue(shown(activity, activity.getString(R.string.search_empty_state)));
  }

  @Test
  public void searchListsTheMatchingMoviesWithTheirGenres() {
    Activity activity = search("harbor");
    // findViewsWithText matches any view whose text contains the string, ignoring case, so part of
    // a row is enough.
    assertTrue(shown(activity, "Harbor Lights\n2011"));
    assertTrue(shown(activity, "Drama, Romance"));
    assertTrue(shown(activity, "The Last Harbor"));
    assertTrue(shown(activity, "Action, Thriller"));
    assertTrue(shown(activity, activity.getString(R.string.rating, 8.1)));
    // 7 is not in the table, so it is dropped.
    assertEquals("Action, Drama", new MoviesGenresViewModel().genreNames(List.of(28, 7, 18)));

    // A blank query sends nothing, so the empty state shows with no waiting.
    find(activity, EditText.class).setText(" ");
    find(activity, EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertTrue(shown(activity, activity.getString(R.string.search_empty_state)));
  }

  @Test
  public void searchErrorsShowTheirMessageAndRetryListsTheResults() throws IOException {
    int port = server.getAddress().getPort();
    // With the server stopped, the request fails with an IOException, which gives network_error.
    server.stop(0);
    Activity activity = search("harbor");
    assertTrue(shown(activity, activity.getString(R.string.network_error)));

    // The stub restarts on the same port because the app's base URL was fixed when its client was
    // first built; the wrong key draws a 401.
    server = MovieApiStub.start(port, "another-key");
    retry(activity);
    assertTrue(shown(activity, activity.getString(R.string.auth_error)));

    server.stop(0);
    server = MovieApiStub.start(port, KEY);
    retry(activity);
    assertTrue(shown(activity, "Harbor Lights"));
  }

  @Test
  public void errorMessagesFollowTheHttpStatus() {
    Application app = RuntimeEnvironment.getApplication();
    // 503 falls in the 5xx range, and 418 matches none of the listed codes.
    assertEquals(app.getString(R.string.server_error), httpError(app, 503));
    assertEquals(app.getString(R.string.unexpected_error), httpError(app, 418));
  }

  @Test
  public void tappingAResultShowsItsDetails() {
    Activity results = search("orchard");
    ArrayList<View> rows = new ArrayList<>();
    results.getWindow().getDecorView().findViewsWithText(rows, "The Quiet Orchard", View.FIND_VIEWS_WITH_TEXT);
    // Under Robolectric the click only records the intent, so the details screen is built from it
    // by hand.
    rows.get(0).performClick();
    Intent intent = shadowOf(results).getNextStartedActivity();
    Activity details = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // The details and the backdrop arrive in separate requests, so this waits until the image view
    // holds a bitmap of that width before checking the text.
    waitUntil(() -> find(details, ImageView.class) != null
        && ((BitmapDrawable) find(details, ImageView.class).getDrawable()).getBitmap().getWidth() == 320);
    assertTrue(shown(details, "The Quiet Orchard"));
    assertTrue(shown(details, details.getString(R.string.rating, 7.7)));
    assertTrue(shown(details, "Mystery, Drama"));
    assertTrue(shown(details, "aunt's orchard hides a message"));
  }

  @Test
  public void anUnknownMovieShowsNotFound() {
    // The test expects no movie with id 999 in the stub's table, so the details request gets a
    // 404.
    Activity details = Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("movieId", 999)).setup().get();
    waitUntil(() -> find(details, ProgressBar.class) == null);
    assertTrue(shown(details, details.getString(R.string.details_load_failed)));
    assertTrue(shown(details, details.getString(R.string.not_found_error)));
  }

  private static String httpError(Application app, int code) {
    // Wraps a bare error response with an empty body, as Retrofit produces for that status.
    return RequestViewModel.errorMessage(app,
        new HttpException(Response.error(code, ResponseBody.create(null, ""))));
  }

  private static Activity search(String query) {
    Activity activity = Robolectric.setupActivity(MainActivity.class);
    find(activity, EditText.class).setText(query);
    // The observer runs synchronously on setValue, so the progress bar is already shown here, and
    // its disappearance means the answer has arrived.
    find(activity, EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    waitUntil(() -> find(activity, ProgressBar.class) == null);
    return activity;
  }

  private static void retry(Activity activity) {
    find(activity, Button.class).performClick();
    waitUntil(() -> find(activity, ProgressBar.class) == null);
  }

  /**
   * Runs the main looper until the condition holds, as the network answers on other threads.
   */
  private static void waitUntil(BooleanSupplier condition) {
    // There is a ten-second limit, and each pass runs the main-looper tasks due in the next 20 ms,
    // which delivers posted LiveData values.
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }
  }

  private static boolean shown(Activity activity, String text) {
    ArrayList<View> views = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
    return !views.isEmpty();
  }

  private static <T extends View> T find(Activity activity, Class<T> type) {
    return find(activity.findViewById(android.R.id.content), type);
  }

  /**
   * Searches depth-first with the parent before its children; the first match wins, and null means
   * none.
   */
  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
