/*
 * Stand-in for the Umeng app-exchange SDK's com.umeng.newxp.controller.ExchangeDataService (no
 * registry serves the SDK). There is no ad service here, so it fetches no promoted apps.
 */
package com.umeng.newxp.controller;

public class ExchangeDataService {
}
