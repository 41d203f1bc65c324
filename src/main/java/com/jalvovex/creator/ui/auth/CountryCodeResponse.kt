package com.jalvovex.creator.ui.auth

/**
 * Response of the country code lookup. Nothing calls that lookup or reads its keys, so none are
 * mapped.
 */
class CountryCodeResponse
