// Stand-in for the ad service's SDK (no ad server here): an ad that the listeners are told about.
package com.facebook.ads;

public interface Ad {
}
