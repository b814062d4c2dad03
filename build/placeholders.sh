#!/bin/sh
# Placeholder faces of the controls whose only face is an image (the build does not run this; run it from the
# repo root after a change): one solid colour with the control's word (its content description where it has one)
# in a contrasting colour, at the size in dp it shows at (mipmap/ is mdpi: a pixel a dp). A selected state is
# green, its other state grey. Needs ImageMagick and fonts-dejavu-extra.
font=/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf
while read -r name w h bg fg word; do
  convert -background "$bg" -fill "$fg" -font $font -size $((w - 2))x$((h - 2)) -gravity center \
    caption:"$word" -bordercolor "$bg" -border 1 -strip PNG24:src/main/res/mipmap/$name.png
done <<EOF
ic_home_back 40 40 #3949AB white Back
ic_print_normal 56 56 #5A5A5E white Normal paper
ic_print_select_normal 56 56 #2E8B20 white Normal paper
ic_print_light 56 56 #5A5A5E white Brighten paper
ic_print_select_light 56 56 #2E8B20 white Brighten paper
img_print_crop_model 48 48 #6D4C41 white Rotate
img_print_model 32 32 #1E88E5 white Paper
ic_print_puzzle 32 32 #8E24AA white Puzzle
img_print_crop 32 32 #E53935 white Crop
img_add_border 32 32 #FDD835 black Border
icon_more_pic_choose 32 32 #00897B white Photos
ic_go 48 48 #F57C00 black Go
ic_check_presed 24 24 #5A5A5E white View
ic_checked 24 24 #2E8B20 white View
EOF
# The puzzle counts' backgrounds, under their white number.
convert -size 48x48 xc:#5A5A5E -strip PNG24:src/main/res/mipmap/ic_puzzle_num_bg.png
convert -size 48x48 xc:#2E8B20 -strip PNG24:src/main/res/mipmap/ic_puzzle_num_choose_bg.png
