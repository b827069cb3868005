package com.dratelor.play2.modularization;

import com.spinytech.macore.ApplicationLogic;

/** Module logic of a player module. */
public class PlayApplicationLogic extends ApplicationLogic {
}
