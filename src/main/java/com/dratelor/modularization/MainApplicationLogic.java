package com.dratelor.modularization;

import com.spinytech.macore.ApplicationLogic;

/** Module logic of the main process. */
public class MainApplicationLogic extends ApplicationLogic {
}
