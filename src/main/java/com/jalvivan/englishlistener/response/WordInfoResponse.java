package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;

/**
 * Answer that adds nothing to the shared flag and message.
 */
public class WordInfoResponse extends BaseResponse {
}
