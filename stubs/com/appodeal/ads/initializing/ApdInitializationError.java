// Stand-in for Appodeal's ApdInitializationError (com.appodeal.ads:sdk is not served).
package com.appodeal.ads.initializing;

public class ApdInitializationError extends Exception {
}
