package com.dratelor.play3.modularization;

import com.spinytech.macore.ApplicationLogic;

/** Module logic of a player module. */
public class PlayApplicationLogic extends ApplicationLogic {
}
