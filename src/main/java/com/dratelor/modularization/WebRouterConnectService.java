package com.dratelor.modularization;

import com.spinytech.macore.router.RouterService;

/** Router service of the web view process. */
public class WebRouterConnectService extends RouterService {
}
