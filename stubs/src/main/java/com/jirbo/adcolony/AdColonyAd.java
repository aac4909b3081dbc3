// Stand-in for the AdColony video-ad SDK's ad.
package com.jirbo.adcolony;

public class AdColonyAd {
}
