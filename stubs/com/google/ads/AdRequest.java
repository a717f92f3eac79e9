// Stand-in for the ad service's request: it asks for nothing, as no ad server is there.
package com.google.ads;

public class AdRequest {
}
