/*
 * Callback interface for a rewarded video being loaded and started.
 */
package com.fentavan.starter.interfaces;

public interface RewardedVideoListener {

    void onRewardedVideoStarted();

    void onRewardedVideoLoaded();
}
