/*
 * Plays a tuning tone for each of four tappable labels and shows a refreshing ad banner. onCreate
 * sets up the banner, makes the activity the click listener and maps each label's view id to a raw
 * sound. All clicks share one MediaPlayer field, released before the next is created and again in
 * onDestroy. Banner refresh runs between onResume and onStop.
 */
package easy.kapsula.tuner;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.smaato.SOMA.SOMABanner;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends Activity implements View.OnClickListener
{
	private MediaPlayer mp;
	private SOMABanner mBanner;
	
	/**
	 * View ids map to raw audio ids; onClick assumes every listened view has an entry here.
	 */
	Map<Integer, Integer> sounds = new HashMap<Integer, Integer>();
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        mBanner = findViewById(R.id.BannerView);
        mBanner.setPubID("PUBLISHER_ID");
		mBanner.setAdID("AD_SPACE_ID");
		mBanner.setDefaultLocation(false);
		mBanner.setKeywordSearch("android,music,films,facebook,twitter");
		mBanner.setAutoRefresh(true);
		mBanner.setAnimationOn(false);
		mBanner.fetchDrawableOnThread();
		
		mBanner.nextAd(20);
		
        TextView buttonA = findViewById(R.id.a);
        TextView buttonD = findViewById(R.id.d);
        TextView buttonE = findViewById(R.id.e);
        TextView buttonG = findViewById(R.id.g);
        
        buttonA.setOnClickListener(this);
        buttonD.setOnClickListener(this);
        buttonE.setOnClickListener(this);
        buttonG.setOnClickListener(this);
        
        sounds.put(R.id.a, R.raw.a1);
        sounds.put(R.id.d, R.raw.d1);
        sounds.put(R.id.e, R.raw.e1);
        sounds.put(R.id.g, R.raw.g1);
    }

	public void onClick(View v) {
		// Releasing first keeps only one tone playing, so a new tap cuts off the previous one.
		if(mp != null){
			mp.release();
			mp = null;
		}
		mp = MediaPlayer.create(getBaseContext(), sounds.get(v.getId()));
		mp.start();
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mBanner.setAutoRefresh(true);
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Refresh pauses while hidden; onResume restarts it.
		mBanner.setAutoRefresh(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mp != null){
			mp.release();
		}
	}
}
