package com.dratelor.modularization;

import com.spinytech.macore.router.RouterService;

/** Router service of the message process. */
public class MessageRouterConnectService extends RouterService {
}
