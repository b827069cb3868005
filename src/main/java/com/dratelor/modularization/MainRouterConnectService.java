package com.dratelor.modularization;

import com.spinytech.macore.router.RouterService;

/** Router service of the main process. */
public class MainRouterConnectService extends RouterService {
}
