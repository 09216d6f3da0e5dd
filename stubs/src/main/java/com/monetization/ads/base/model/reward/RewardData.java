// Stand-in for the reward data model of the Yandex Mobile Ads SDK (an ad service, not rebuilt).
package com.monetization.ads.base.model.reward;

public class RewardData {
}
