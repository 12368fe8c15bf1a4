package com.pelnenix.config;

/**
 * The Adobe Neolane campaign section of the foundation config; the app reads none of its fields.
 */
public class AdobeNeolaneCampaign {
}
