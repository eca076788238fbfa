/*
 * Declares nothing of its own and holds only what BaseResponse defines.
 */
package com.jalvivan.englishlistener.bean;

import com.jalvivan.englishlistener.base.BaseResponse;

public class PlanListBean extends BaseResponse {
}
