package com.dratelor.modularization;

import com.spinytech.macore.ApplicationLogic;

/** Module logic of the web view process. */
public class WebApplicationLogic extends ApplicationLogic {
}
