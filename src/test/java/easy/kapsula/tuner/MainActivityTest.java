/*
 * Robolectric tests drive MainActivity through its lifecycle with one ActivityController. The
 * first test clicks the G, D, A and E labels in turn and checks that each click swaps the
 * activity's "mp" player for a new one playing that note and releases the old one. The second test
 * checks that the banner's auto-refresh flag follows pausing and resuming.
 */
package easy.kapsula.tuner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.widget.TextView;
import com.smaato.SOMA.SOMABanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * JUnit builds a new test object for each test method, so each test gets its own activity; the
	 * launch intent comes from the package manager, so the manifest must declare a launcher
	 * activity for this package.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
			RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("easy.kapsula.tuner"));

	@Test
	public void launcherOpensTheTunerAndEachLabelPlaysItsNote() {
		// This must run before setup; without media info the shadow player rejects any data source
		// it does not know.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		MainActivity activity = controller.setup().get();
		assertTrue(activity.getIntent().hasCategory("android.intent.category.LAUNCHER"));
		int[] labels = {R.id.g, R.id.d, R.id.a, R.id.e}, notes = {R.raw.g1, R.raw.d1, R.raw.a1, R.raw.e1};
		MediaPlayer previous = null;
		for (int i = 0; i < 4; i++) {
			TextView label = activity.findViewById(labels[i]);
			// This is true only if the label is laid out with some part on screen.
			assertTrue(label.getGlobalVisibleRect(new Rect()));
			assertEquals("GDAE".charAt(i), label.getText().charAt(0));
			label.performClick();
			// This reads the private field "mp" after each click, so the activity must keep the
			// current player there.
			MediaPlayer player = ReflectionHelpers.getField(activity, "mp");
			assertEquals(notes[i], shadowOf(player).getSourceResId());
			assertTrue(player.isPlaying());
			// By the second click the previous player must be released (END), not merely stopped.
			if (previous != null) assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
			previous = player;
		}
		controller.pause().stop().destroy();
		// Destroying the activity must release the last player as well.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
	}

	@Test
	public void bannerRefreshesOnlyWhileShown() {
		SOMABanner banner = controller.setup().get().findViewById(R.id.BannerView);
		// Pausing and stopping must turn auto-refresh off, and restarting and resuming must turn
		// it back on.
		controller.pause().stop();
		assertFalse(banner.autoRefresh);
		controller.restart().resume();
		assertTrue(banner.autoRefresh);
	}
}
