package com.evneren.vbnine.module.game.ui.activity

import androidx.recyclerview.widget.RecyclerView
import app.binding.IconListBinding
import app.binding.RecyclerLayoutBinding
import com.evneren.vbnine.R

/** The list of a RecyclerLayoutBinding page (its one child, id actionButton, which bind() requires). */
val RecyclerLayoutBinding.recyclerView: RecyclerView get() = rootView.findViewById<RecyclerView>(R.id.actionButton)!!

/** The favourite-game list under the icon of an IconListBinding page. */
val IconListBinding.recyclerView: RecyclerView get() = root.findViewById<RecyclerView>(R.id.itemList)!!
