/*
 * An empty subclass of AgentWeb's WebChromeClient, so every callback keeps the library's default
 * behaviour.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.just.agentweb.WebChromeClient;

public final class AgentWebChromeClient extends WebChromeClient {}
