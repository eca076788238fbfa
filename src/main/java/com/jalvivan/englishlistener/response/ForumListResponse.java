package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;

/**
 * Answer that adds nothing to the shared success flag and message.
 */
public class ForumListResponse extends BaseResponse {
}
