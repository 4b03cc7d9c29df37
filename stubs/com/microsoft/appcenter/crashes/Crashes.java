/*
 * Stand-in for Microsoft App Center's Crashes service (App Center is not served here). The app
 * only names the class when it starts App Center; no crash reports are collected.
 */
package com.microsoft.appcenter.crashes;

public final class Crashes {

    private Crashes() {
    }
}
