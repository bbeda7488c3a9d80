// Stand-in for Google Mobile Ads' AdMob adapter (play-services-ads, not served). The app only
// names the class, as the key of the network extras it attaches to a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
