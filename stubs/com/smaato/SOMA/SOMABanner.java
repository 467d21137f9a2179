// Stand-in for the ad SDK's banner view, which no registry serves: it shows no ad.
package com.smaato.SOMA;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SOMABanner extends View
{
	public boolean autoRefresh;
	public SOMABanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void setPubID(String pubID) {}
	public void setAdID(String adID) {}
	public void setDefaultLocation(boolean defaultLocation) {}
	public void setKeywordSearch(String keywords) {}
	public void setAnimationOn(boolean animationOn) {}
	public void fetchDrawableOnThread() {}
	public void nextAd(int seconds) {}
	public void setAutoRefresh(boolean autoRefresh) { this.autoRefresh = autoRefresh; }
}
