package ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import app.binding.DelegatingHolder;

/**
 * Class to generate {@link AdRequest} request objects.
 */
public final class AdRequestFactory {
  public DelegatingHolder settings;

  /**
   * Creates a new {@link AdRequest.Builder} with the request agent and AdMob extras set.
   */
  public final AdRequest.Builder newBuilder() {
    // settings.delegate must hold a String, or this cast throws ClassCastException.
    AdRequest.Builder builder = new AdRequest.Builder()
        .setRequestAgent((String) settings.delegate);
    // These AdMob adapter extras are attached to every request built here.
    Bundle extras = new Bundle();
    extras.putString("query_info_type", "requester_type_5");
    return builder.addNetworkExtrasBundle(
          AdMobAdapter.class,
          extras);
  }

  /**
   * Generates a new {@link AdRequest}.
   */
  public final AdRequest buildRequest() {
    AdRequest request = newBuilder().build();
    return request;
  }

  /**
   * Generates a new {@link AdRequest} with the given ad string.
   */
  public final AdRequest buildRequestWithString(final String tray) {
    // The ad string is applied on top of the shared builder setup.
    AdRequest result = newBuilder().setAdString(
        tray)
      .build();
    return result;
  }
}
