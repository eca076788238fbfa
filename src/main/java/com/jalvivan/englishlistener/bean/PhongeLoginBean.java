/*
 * Has no fields or methods, so its instances carry no data.
 */
package com.jalvivan.englishlistener.bean;

public class PhongeLoginBean {
}
