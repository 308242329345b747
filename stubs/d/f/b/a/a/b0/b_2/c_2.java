// Stand-in for Google Mobile Ads NativeAd.OnNativeAdLoadedListener (not served); the app calls none of its members.
package d.f.b.a.a.b0.b_2;

public interface c_2 {
}
