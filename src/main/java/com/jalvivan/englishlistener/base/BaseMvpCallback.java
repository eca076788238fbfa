/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.jalvivan.englishlistener.base;

public interface BaseMvpCallback {
}
