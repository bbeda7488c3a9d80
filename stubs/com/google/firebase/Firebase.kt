// Stand-in for the `com.google.firebase.Firebase` object of the Firebase KTX API (firebase-common
// 20.4+, not served; 20.0.0 is served and has no such object). It only anchors the `analytics` and
// `crashlytics` extension properties.
package com.google.firebase

object Firebase
