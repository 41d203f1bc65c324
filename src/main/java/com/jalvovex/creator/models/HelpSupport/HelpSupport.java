package com.jalvovex.creator.models.HelpSupport;

/**
 * Reply to a help ticket or a business enquiry; message is shown to the user as it comes.
 */
public class HelpSupport {
    public String message;
}
