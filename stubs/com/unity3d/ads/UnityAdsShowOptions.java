// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served): show options. The app passes an
// empty one; the stand-in reads nothing from it.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
