#!/usr/bin/env python3
"""Generates plain placeholder layouts under src/main/res/layout.

For every view-binding class in databinding/ it writes the layout that class binds: the root of
the declared root type and every looked-up view with its id and class. Data-binding layouts get the
root tag "layout/<name>_0" (and "binding_N" on child views the *BindingImpl finds by tag), written
as plain layouts without a <layout> wrapper. Layouts inflated without a binding class are
described by hand in MANUAL below. Run from anywhere: python3 build/gen_layouts.py
"""
import glob
import json
import os
import re
from xml.sax.saxutils import escape

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PKG = os.path.join(ROOT, 'src/main/java/com/bradevel/chuangzuoxiu')
DB = os.path.join(PKG, 'databinding')
OUT = os.path.join(ROOT, 'src/main/res/layout')

# ---------------------------------------------------------------- ids known to the original R
# The stale R.java copy tells how a field name was spelled as an id (e.g. tipsTv1 -> tips_tv_1,
# calendarView -> calendarView). Without it, field names fall back to snake_case.
_rpath = os.path.join(PKG, 'R.java')
R_IDS = []
if os.path.exists(_rpath):
    _rjava = open(_rpath).read()
    _idsec = _rjava[_rjava.index('public static final class id'):_rjava.index('public static final class layout')]
    R_IDS = re.findall(r'int (\w+) =', _idsec)


def camel(s):
    parts = s.split('_')
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])


class _Camel2Id(dict):
    def get(self, k, default=None):
        return dict.get(self, k) or re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', k).lower()


CAMEL2ID = _Camel2Id()
for _i in R_IDS:
    CAMEL2ID.setdefault(camel(_i), _i)


def resolve(t, imports):
    if t is None or '.' in t:
        return t
    return imports.get(t, t)


def imports_of(src):
    return {m.group(2): m.group(1) + '.' + m.group(2)
            for m in re.finditer(r'^import ([\w.]+)\.(\w+);', src, re.M)}


# ---------------------------------------------------------------- binding class parser
def parse_binding(fn):
    src = open(fn).read()
    cls = os.path.basename(fn)[:-5]
    imports = imports_of(src)
    d = {'cls': cls, 'layout': re.search(r'R\.layout\.(\w+)', src).group(1), 'fields': [],
         'databinding': 'extends ViewDataBinding' in src, 'merge': False,
         'root': None, 'rootid': None}
    fields = re.findall(r'public final ([\w.]+) (\w+);', src)
    if d['databinding']:
        ctor = re.search(r'protected ' + cls + r'\(Object _bindingComponent, View _root,\s*'
                         r'int _localFieldCount,(.*?)\)\s*\{', src, re.S).group(1)
        params = [tuple(x.split()) for x in ctor.replace('\n', ' ').split(',')]
        impl = os.path.join(DB, cls + 'Impl.java')
        if not os.path.exists(impl):
            for t, n in params:
                d['fields'].append({'type': resolve(t, imports), 'name': n, 'id': CAMEL2ID.get(n)})
            return d
        isrc = open(impl).read()
        slot2id = {int(s): i for i, s in re.findall(r'R\.id\.(\w+), (\d+)\);', isrc)}
        sup = re.search(r'super\(bindingComponent, root, \d+(.*?)\);', isrc, re.S).group(1)
        slots = [int(x) for x in re.findall(r'bindings\[(\d+)\]', sup)]
        incl = {}
        m = re.search(r'setIncludes\(0,\s*new String\[\] \{(.*?)\},\s*new int\[\] \{(.*?)\}', isrc, re.S)
        if m:
            for nm, sl in zip(re.findall(r'"(\w+)"', m.group(1)), re.findall(r'\d+', m.group(2))):
                incl[int(sl)] = nm
        d['root'] = resolve(re.search(r'\(([\w.]+)\) bindings\[0\]', isrc).group(1), imports_of(isrc))
        for (t, n), sl in zip(params, slots):
            t = resolve(t, imports)
            if sl == 0:
                d['rootid'] = CAMEL2ID.get(n)
            elif sl in incl:
                d['fields'].append({'type': 'include', 'layout': incl[sl], 'name': n,
                                    'id': CAMEL2ID.get(n), 'slot': sl})
            elif sl in slot2id:
                d['fields'].append({'type': t, 'name': n, 'id': slot2id[sl], 'slot': sl})
            else:
                d['fields'].append({'type': t, 'name': n, 'id': CAMEL2ID.get(n),
                                    'tag': 'binding_%d' % sl, 'slot': sl})
        for sl, t in re.findall(r'this\.mboundView(\d+) = \(([\w.]+)\) bindings', isrc):
            if sl != '0':
                d['fields'].append({'type': t, 'name': 'mboundView' + sl, 'id': None,
                                    'tag': 'binding_' + sl, 'slot': int(sl)})
        d['fields'].sort(key=lambda f: f['slot'])
        return d

    d['root'] = resolve(re.search(r'private final ([\w.]+) rootView;', src).group(1), imports)
    if 'inflater.inflate(R.layout.%s, parent);' % d['layout'] in src:
        d['merge'] = True
    ftypes = {n: resolve(t, imports) for t, n in fields}
    body = src[src.index('bind(@NonNull View rootView)'):]
    curid = None
    rootfield = None
    for line in body.split('\n'):
        m = re.search(r'id = ((?:android\.)?R\.id\.\w+);', line)
        if m:
            curid = m.group(1)
            continue
        m = re.search(r'([\w.]+) (\w+) = ViewBindings\.findChildViewById\(rootView, (id|[\w.]+)\);', line)
        if m:
            ref = curid if m.group(3) == 'id' else m.group(3)
            rid = ('@android:id/' if ref.startswith('android.') else '') + ref.split('.')[-1]
            d['fields'].append({'type': ftypes.get(m.group(2), resolve(m.group(1), imports)),
                                'name': m.group(2), 'id': rid})
            continue
        m = re.search(r'([\w.]+) (\w+) = \(([\w.]+)\) rootView;', line)
        if m:
            rootfield = m.group(2)
    if rootfield:
        seen = {f['name'] for f in d['fields']}
        left = [n for t, n in fields if n not in seen]
        if rootfield not in {n for t, n in fields} and len(left) == 1:
            rootfield = left[0]      # e.g. local "viewSource" stored as field "main"
        d['rootid'] = CAMEL2ID.get(rootfield)
        d['rootfield'] = rootfield
    return d


# ---------------------------------------------------------------- layouts with no binding class
def F(t, i, **kw):
    f = {'type': t, 'id': i, 'name': camel(i)}
    f.update(kw)
    return f


RT = 'com.ruffian.library.widget.RTextView'
MANUAL = [
    # data-binding layouts whose binding classes are not in the tree; ids follow the code's fields
    {'layout': 'dialog_up_commission_success_result', 'databinding': True,
     'root': 'androidx.constraintlayout.widget.ConstraintLayout',
     'fields': [F('ImageView', 'close_iv'), F('TextView', 'tips_tv'), F('TextView', 'tv_confirm')]},
    {'layout': 'item_data_filter', 'databinding': True, 'root': 'LinearLayout',
     'fields': [F('TextView', 'title_tv')]},
    {'layout': 'item_select_douyin_account_showcase', 'databinding': True,
     'root': 'androidx.constraintlayout.widget.ConstraintLayout',
     'fields': [F('ImageView', 'iv_head'), F('TextView', 'tv_name'), F('TextView', 'tips_tv'),
                F('TextView', 'tv_reset_douyin')]},
    {'layout': 'item_showcase', 'databinding': True, 'root': 'LinearLayout',
     'fields': [F('ImageView', 'iv_head'), F('TextView', 'tv_shop_name'), F('ImageView', 'check_btn'),
                F('ImageView', 'iv_goods'), F('TextView', 'tv_good_name'), F('TextView', 'price_tv'),
                F('TextView', 'current_commission_tv'),
                F('LinearLayout', 'system_commission_layout', children=[F('TextView', 'system_commission_tv')]),
                F('ImageView', 'more_earn_logo_iv'),
                F('TextView', 'more_earn_title_tv'), F('TextView', 'more_earn_value_tv'),
                F('TextView', 'up_commission_tv')]},
    {'layout': 'item_time_filter', 'databinding': True, 'root': 'LinearLayout',
     'fields': [F('TextView', 'title_tv')]},
    # plain layouts read with findViewById / BaseViewHolder
    {'layout': 'dialog_url_import', 'root': 'LinearLayout',
     'fields': [F('ImageView', 'import_url_help'), F('EditText', 'url_edit'),
                F(RT, 'btn_copy_url'), F(RT, 'btn_download_url')]},
    {'layout': 'dialog_url_tips', 'root': 'LinearLayout',
     'fields': [F('ImageView', 'btn_close'), F('TextView', 'btn_ok')]},
    {'layout': 'dialog_version_up', 'root': 'LinearLayout',
     'fields': [F('TextView', 'up_version_name'), F('TextView', 'up_version_content'),
                F('TextView', 'up_version_btn_cancel'), F('View', 'up_white_space', size=('16dp', '1dp')),
                F('TextView', 'up_version_btn_ok')]},
    {'layout': 'dialog_video_download_guide', 'root': 'LinearLayout',
     'fields': [F('androidx.media3.ui.PlayerView', 'video_view'), F('TextView', 'tips_reminber_tx'),
                F(RT, 'dialog_btn_ok')]},
    {'layout': 'dialog_video_import_select', 'root': 'LinearLayout',
     'fields': [F('ImageView', 'page_close'), F('ImageView', 'url_import_video'),
                F('ImageView', 'album_import_video')]},
    {'layout': 'head_caption_font_editor_material_list', 'root': 'LinearLayout', 'wrapwidth': True,
     'fields': [{'type': 'TextView', 'id': None, 'name': '', 'text': '默认'}]},
    {'layout': 'header_font_editor_material_list', 'root': 'LinearLayout', 'wrapwidth': True,
     'fields': [{'type': 'TextView', 'id': None, 'name': '', 'text': '默认'}]},
    {'layout': 'header_font_hua_head_layout', 'root': 'FrameLayout', 'wrapwidth': True,
     'fields': [F('RelativeLayout', 'adapter_rela_border',
                  children=[{'type': 'TextView', 'id': None, 'name': '', 'text': '无'}])]},
    {'layout': 'header_music_editor_material_list', 'root': 'LinearLayout', 'wrapwidth': True,
     'fields': [{'type': 'TextView', 'id': None, 'name': '', 'text': '无音乐'}]},
    {'layout': 'header_video_editor_material_list', 'root': 'LinearLayout', 'wrapwidth': True,
     'fields': [{'type': 'TextView', 'id': None, 'name': '', 'text': '排序'}]},
    {'layout': 'item_purchasing_comment_list', 'root': 'LinearLayout',
     'fields': [F('TextView', 'tv_title'), F('TextView', 'tv_nickname'), F('TextView', 'tv_comment')]},
    {'layout': 'item_search_think', 'root': 'LinearLayout',
     'fields': [F('TextView', 'tv_search_content')]},
    {'layout': 'item_select_douyin_account', 'root': 'androidx.constraintlayout.widget.ConstraintLayout',
     'rootid': 'ct_root',
     'fields': [F('ImageView', 'iv_head'), F('TextView', 'tv_name'), F('TextView', 'tv_follower_number'),
                F('ImageView', 'cb_account')]},
]

# ---------------------------------------------------------------- code scan (is a text set?)
CORPUS = ''
for _fn in glob.glob(PKG + '/**/*.kt', recursive=True) + glob.glob(PKG + '/**/*.java', recursive=True):
    if '/databinding/' in _fn or _fn.endswith('/R.java'):
        continue
    CORPUS += open(_fn, errors='ignore').read() + '\n'


def aliases(rid):
    """Variables the code assigns from findViewById / getView(R.id.rid)."""
    if not rid:
        return []
    return re.findall(r'(\w+)(?:\s*:\s*[\w<>?]+)?\s*=\s*[\w.?!]*(?:findViewById|getView)(?:<\w+>)?\(\s*R\.id\.'
                      + re.escape(rid) + r'\s*\)', CORPUS)


def code_sets_text(name, rid):
    if rid and re.search(r'R\.id\.' + re.escape(rid) + r'\s*\)\s*(\?|!!)?\s*\.\s*(text\s*=(?!=)|setText\s*\()', CORPUS):
        return True
    if any(code_sets_text(a, None) for a in aliases(rid) if a != name):
        return True
    if name and re.search(r'\b' + re.escape(name) + r'\b\s*(\?|!!)?\s*\.\s*(text\s*=(?!=)|setText\s*\(|append\s*\()',
                          CORPUS):
        return True
    if name and re.search(r'\b' + re.escape(name) + r'\b\s*(\?|!!)?\s*\.\s*(apply|run|also|let)\s*\{[^}]{0,300}\btext\s*=',
                          CORPUS, re.S):
        return True
    if rid and re.search(r'(setText|setTextViewText)\(\s*R\.id\.' + re.escape(rid) + r'\b', CORPUS):
        return True
    return False


def code_sets_progress(name, rid):
    if any(code_sets_progress(a, None) for a in aliases(rid) if a != name):
        return True
    if name and re.search(r'\b' + re.escape(name) + r'\b\s*(\?|!!)?\s*\.\s*(progress\s*=|setProgress|max\s*=|setMax)',
                          CORPUS):
        return True
    return bool(rid and re.search(r'setProgressBar\(\s*R\.id\.' + re.escape(rid) + r'\b', CORPUS))


LABELS = [
    (r'login_out|logout', '退出登录'), (r'clear_cache', '清除缓存'),
    (r'cancel', '取消'), (r'agree|allow', '同意'),
    (r'btn_ok|confirm|_ok$', '确定'), (r'close', '关闭'),
    (r'help_center|bzzx', '帮助中心'), (r'help_feedback|yjfk|feedback', '意见反馈'), (r'help', '使用帮助'),
    (r'kefu', '联系客服'), (r'withdraw', '提现'), (r'action_set|setting', '设置'), (r'not_login', '未登录'),
    (r'about_me', '关于我们'), (r'business', '商务合作'), (r'invite|yaoqing', '邀请好友'),
    (r'sale_center', '带货中心'), (r'report', '举报'), (r'login_other', '其他方式登录'), (r'cb_login', '我已阅读并同意'),
    (r'reset', '重新授权'), (r'xiangce|album', '相册导入'), (r'paste', '粘贴'), (r'copy', '复制'), (r'clear', '清空'), (r'edit', '编辑'), (r'save', '保存'),
    (r'share_douyin|open_douyin|douyin', '抖音'), (r'share|^fx$', '分享'), (r'download|downlaod', '下载'),
    (r'again|restart|redo|retry', '重新生成'), (r'done|finish|complete', '完成'), (r'export', '导出'),
    (r'submit|apply', '提交'), (r'undo', '撤销'), (r'reverse', '反选'), (r'select_range', '选择范围'),
    (r'select_all|_all$', '全选'), (r'select', '选择'),
    (r'replace_all', '全部替换'), (r'replace|sucai', '替换素材'), (r'change', '更换'),
    (r'remove_dup|qvchong', '去重'), (r'remove|delete', '删除'), (r'add_staff', '添加客服'),
    (r'add_account', '添加账号'), (r'add_show_window', '添加橱窗'), (r'add', '添加'),
    (r'look_more|more', '查看更多'), (r'look_detail|detail', '查看详情'), (r'tutorial', '查看教程'),
    (r'search', '搜索'), (r'history', '历史记录'), (r'random', '随机'), (r'reset', '重新授权'),
    (r'get_url|how_get|url', '获取链接'), (r'price', '价格'), (r'same', '剪同款'),
    (r'use_btn', '使用'), (r'action_btn', '立即前往'), (r'get', '获取'),
    (r'increase_commission|up_commission', '一键换高佣'), (r'start|create', '开始创作'),
    (r'yijian|chengpian|one_key', '一键成片'),
    (r'analyze', '分析中'), (r'clip', '剪辑'), (r'preview', '预览'), (r'video', '视频'),
    (r'pic|xiangce|album', '相册'), (r'import', '导入'), (r'upload', '上传'), (r'open', '开启'),
    (r'check', '检测'), (r'vip_agreement|protocol|privacy', '用户协议'), (r'vip', '会员'),
    (r'paytype|pay', '支付方式'), (r'wechat|weixin|wx', '微信'), (r'alpay|alipay', '支付宝'),
    (r'notify|notification', '通知'), (r'deep', '深度思考'), (r'commend_rate', '好评率'),
    (r'high_rate|high|commission', '佣金'),
    (r'empty|no_data|no_material|no_account', '暂无数据'), (r'error_title', '出错了'), (r'error', '加载失败'),
    (r'hour|minute|second', '00'), (r'tv_sub', '副标题'),
    (r'title', '标题'), (r'tips?|tip_way|hint', '提示'), (r'content|des|intro|troduce|description|reason', '说明'),
    (r'time', '时间'), (r'count_down', '倒计时'), (r'progress|jingdu', '进度'), (r'speed', '速度'),
    (r'name', '名称'), (r'sort|order|rank', '排序'), (r'total', '合计'), (r'sales', '销量'),
    (r'number|num', '数量'), (r'unit', '元'),
    (r'symbol', '¥'), (r'code', '验证码'), (r'model', '模板'), (r'music|yin_yue|bjyy', '音乐'),
    (r'wenan|kbwa', '文案'), (r'kbrs|koubo', '口播'), (r'gouwu', '购物'), (r'env|sandbox', '环境'),
    (r'youxiang', '邮箱'), (r'opacity', '透明度'), (r'width', '宽度'), (r'position', '位置'),
    (r'duration', '时长'), (r'line', '线条'), (r'vol', '音量'), (r'res|resolve', '分辨率'),
    (r'smart', '智能'), (r'featured', '精选'), (r'draw', '绘制'), (r'back', '返回'), (r'page_index', '1'),
    (r'tab', '标签'), (r'account', '账号'), (r'link', '链接'), (r'net', '网络设置'), (r'case', '案例'),
    (r'chance', '机会'), (r'data', '数据'), (r'current', '当前'),
]


def label_for(rid):
    s = re.sub(r'([a-z])([A-Z])', r'\1_\2', rid).lower()
    for pat, txt in LABELS:
        if re.search(pat, s):
            return txt
    return '文字'


# ---------------------------------------------------------------- view kinds
def short(t):
    return t.split('.')[-1]


def xml_tag(t):
    if t.startswith(('android.widget.', 'android.view.', 'android.webkit.')):
        return short(t)
    return t


TEXTISH = {'TextView', 'Button', 'CheckBox', 'RadioButton', 'Switch', 'RCheckBox', 'MediumBoldTextView',
           'RTextView', 'RadioButton'}
EDIT = {'EditText', 'REditText'}
IMAGE = {'ImageView', 'RImageView', 'ImageFilterView', 'PhotoView'}
SCROLL_ROOT = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'MyNestedScrollView'}
LINEAR = {'LinearLayout', 'RLinearLayout', 'RadioGroup'}
RELATIVE = {'RelativeLayout', 'RRelativeLayout'}
CONSTRAINT = {'ConstraintLayout', 'RConstraintLayout'}
LIST = {'RecyclerView', 'SlidingConflictRecyclerView', 'RecyclerPreloadView', 'ViewPager2'}
PLAYER = {'WebView', 'ProgressWebView', 'VideoView', 'PlayerView', 'UCropView', 'MagicalView'}
REFRESH = {'SmartRefreshLayout'}


def is_text(t):
    return short(t) in TEXTISH or short(t).endswith('TextView')


def is_container_name(n):
    return bool(re.search(r'container|viewpager|view_pager|pager', n.lower()))


# ---------------------------------------------------------------- XML writer
def node(f):
    n = {'type': f['type'], 'id': f.get('id'), 'name': f.get('name') or '', 'tag': f.get('tag'),
         'layout': f.get('layout'), 'children': [node(c) for c in f.get('children', [])],
         'text': f.get('text'), 'size': f.get('size')}
    return n


# Views the code expects inside a given parent, e.g. VideoRemoveDuplicatesBetaActivity casts
# blackPreviewView's layoutParams to FrameLayout.LayoutParams and sizes it from videoPreviewContainer.
NEST = {
    'activity_video_remove_duplicates': {'video_preview_container': ['preview_layout', 'black_previewView']},
}


def nest_fixed(layout, children):
    for parent_id, kids in NEST.get(layout, {}).items():
        parent = next(c for c in children if c['id'] == parent_id)
        for k in kids:
            kid = next(c for c in children if c['id'] == k)
            children.remove(kid)
            kid['in_refresh'] = True     # fills its parent
            parent['children'].append(kid)
    return children


def nest_refresh(children):
    """Puts the list that a SmartRefreshLayout scrolls inside it, as its content view."""
    for srl in [c for c in children if short(c['type']) in REFRESH]:
        pos = children.index(srl)
        cands = [c for c in children[pos + 1:] + children[:pos]
                 if short(c['type']) in LIST | {'ConsecutiveScrollerLayout', 'NestedScrollView', 'MyNestedScrollView'}
                 and c['type'] != 'include']
        if cands:
            content = cands[0]
            children.remove(content)
            content['in_refresh'] = True
            srl['children'].append(content)
    return children


def root_is_scroll(n):
    return n.get('in_scroll', False)


def size_of(n, kind, parent, big_split):
    t = short(n['type'])
    name = (n['id'] or n['name'] or '').lower()
    if n.get('size'):
        return n['size'] + ({},)
    if n.get('in_refresh'):
        return 'match_parent', 'match_parent', {}
    if n['type'] == 'include':
        return 'match_parent', 'wrap_content', {}
    big = t in LIST | PLAYER | REFRESH | {'ConsecutiveScrollerLayout'} or (
        t in {'FrameLayout', 'MyFrameLayout', 'NestedScrollLayout', 'NestedScrollLayout2'} and is_container_name(name))
    if big:
        if kind == 'full' and parent in LINEAR and big_split:
            return 'match_parent', '0dp', {'android:layout_weight': '1'}
        if kind == 'full' and not (parent == 'LinearLayout' and root_is_scroll(n)):
            return 'match_parent', ('240dp' if t in PLAYER else '400dp'), {}
        if kind == 'full' and t in LIST - {'ViewPager2'}:
            return 'match_parent', 'wrap_content', {}
        if kind == 'full':
            return 'match_parent', ('240dp' if t in PLAYER else '400dp'), {}
        return 'match_parent', ('200dp' if t in PLAYER | {'ViewPager2'} else 'wrap_content'), {}
    if t == 'Banner':
        return 'match_parent', '160dp', {}
    if t in ('View', 'RView'):
        return 'match_parent', '1dp', {'android:background': '#EEEEEE'}
    if t in IMAGE:
        if re.search(r'^bg|_bg|bg_|banner|poster', name):
            return 'match_parent', '120dp', {}
        if re.search(r'cover|head|avatar|goods|product|thumb|qr|img|pic|photo|image|preview', name):
            return '64dp', '64dp', {}
        return '24dp', '24dp', {}
    if t in EDIT | {'SeekBar', 'AppCompatSeekBar', 'Toolbar', 'TabLayout', 'DslTabLayout', 'AppBarLayout',
                    'MaterialFragmentTablayoutView', 'SortTabView', 'ProgressView', 'ProductProgressView',
                    'RuleView', 'TouchScrollSoundWaveView', 'VoiceprintView', 'CalendarView', 'TagFlowLayout',
                    'CustomPreviewTitleBar', 'CustomPreviewBottomNavBar'}:
        return 'match_parent', 'wrap_content', {}
    if t == 'LottieAnimationView':
        return '48dp', '48dp', {}
    if t == 'ProgressBar' and n.get('horizontal'):
        return 'match_parent', 'wrap_content', {}
    return 'wrap_content', 'wrap_content', {}


def render(n, kind, parent, prev_id, big_split, indent, root_ctx):
    t = short(n['type'])
    pad = '    ' * indent
    if n['type'] == 'include':
        attrs = [('android:id', '@+id/' + n['id']), ('layout', '@layout/' + n['layout'])]
    else:
        attrs = []
        if n['id']:
            attrs.append(('android:id', n['id'] if n['id'].startswith('@android:') else '@+id/' + n['id']))
    w, h, extra = size_of(n, kind, parent, big_split)
    attrs += [('android:layout_width', w), ('android:layout_height', h)]
    attrs += list(extra.items())
    # position inside the parent
    if parent in RELATIVE and prev_id:
        attrs.append(('android:layout_below', '@id/' + prev_id))
    if parent in CONSTRAINT:
        if t == 'Guideline':
            pass
        else:
            root_ctx['app'] = True
            attrs.append(('app:layout_constraintStart_toStartOf', 'parent'))
            if prev_id:
                attrs.append(('app:layout_constraintTop_toBottomOf', '@id/' + prev_id))
            else:
                attrs.append(('app:layout_constraintTop_toTopOf', 'parent'))
    if t == 'Guideline':
        attrs = [a for a in attrs if a[0] not in ('android:layout_width', 'android:layout_height')]
        attrs += [('android:layout_width', 'wrap_content'), ('android:layout_height', 'wrap_content'),
                  ('android:orientation', 'horizontal')]
        if parent in CONSTRAINT:
            root_ctx['app'] = True
            attrs.append(('app:layout_constraintGuide_percent', '0.5'))
    if t in LINEAR and n['type'] != 'include':
        attrs.append(('android:orientation', 'vertical'))
    if n.get('tag'):
        attrs.append(('android:tag', n['tag']))
    if t == 'ProgressBar' and n.get('horizontal'):
        attrs.append(('style', '?android:attr/progressBarStyleHorizontal'))
    if n.get('text'):
        attrs.append(('android:text', n['text']))
    children = n['children']
    lines = []
    if children:
        lines.append(pad + '<' + xml_tag(n['type']) + fmt_attrs(attrs, indent) + '>')
        lines += render_children(children, kind, t, indent + 1, root_ctx)
        lines.append(pad + '</' + xml_tag(n['type']) + '>')
    else:
        lines.append(pad + '<' + ('include' if n['type'] == 'include' else xml_tag(n['type']))
                     + fmt_attrs(attrs, indent) + ' />')
    return lines


def render_children(children, kind, parent_short, indent, root_ctx):
    lines = []
    prev = None
    bigs = [c for c in children if short(c['type']) in LIST | PLAYER | REFRESH | {'ConsecutiveScrollerLayout'}
            or (short(c['type']) in {'FrameLayout', 'MyFrameLayout', 'NestedScrollLayout', 'NestedScrollLayout2'}
                and is_container_name(c['id'] or c['name'] or ''))]
    for c in children:
        lines += render(c, kind, parent_short, prev, bool(bigs) and root_ctx.get('weights', True), indent, root_ctx)
        if c['id'] and not c['id'].startswith('@android:') and short(c['type']) != 'Guideline':
            prev = c['id']
    return lines


def fmt_attrs(attrs, indent):
    pad = '    ' * (indent + 1)
    return ''.join('\n' + pad + '%s="%s"' % (k, escape(v, {'"': '&quot;'})) for k, v in attrs)


def decorate(n):
    """Label text for buttons and labels the code never fills, progress style where code drives it."""
    t = short(n['type'])
    if n['type'] != 'include':
        if is_text(n['type']) and n.get('text') is None and n['id'] and not n['id'].startswith('@android:'):
            if not code_sets_text(n['name'], n['id']):
                n['text'] = label_for(n['id'])
        if t == 'ProgressBar' and code_sets_progress(n['name'], n['id']):
            n['horizontal'] = True
    for c in n['children']:
        decorate(c)


def layout_kind(name, root_short):
    if name.startswith(('activity_', 'fragment_', 'dialog_', 'custom_ucrop_activity', 'ps_custom_fragment_',
                        'ps_custom_preview_image')) or name == 'adapter_invite_card_layout':
        return 'full'   # adapter_invite_card_layout is a Banner (ViewPager2) page: pages must fill it
    return 'wrap'


def write_layout(spec):
    name = spec['layout']
    root_type = spec['root'] or 'LinearLayout'
    rs = short(root_type)
    kind = layout_kind(name, rs)
    root_ctx = {'app': False}
    children = [node(f) for f in spec['fields']]
    children = nest_fixed(name, children)
    children = nest_refresh(children)
    for c in children:
        decorate(c)
    root = {'type': root_type, 'id': spec.get('rootid'), 'name': spec.get('rootfield') or '',
            'children': [], 'tag': None, 'layout': None, 'text': None, 'size': None}
    decorate(root)
    attrs = []
    merge = spec.get('merge')
    if not merge:
        if root['id']:
            attrs.append(('android:id', '@+id/' + root['id']))
        if kind == 'full':
            w, h = 'match_parent', 'match_parent'
        elif is_text(root_type) or spec.get('wrapwidth'):
            w, h = 'wrap_content', 'wrap_content'
        else:
            w, h = 'match_parent', 'wrap_content'
        attrs += [('android:layout_width', w), ('android:layout_height', h)]
        if rs in LINEAR:
            attrs.append(('android:orientation', 'vertical'))
        if spec.get('databinding'):
            attrs.append(('android:tag', 'layout/%s_0' % name))
        if root.get('text'):
            attrs.append(('android:text', root['text']))
    body = []
    if children:
        if rs in SCROLL_ROOT:
            for c in children:
                c['in_scroll'] = True
            inner = {'type': 'LinearLayout', 'id': None, 'name': '', 'children': children, 'tag': None,
                     'layout': None, 'text': None, 'size': ('match_parent', 'wrap_content')}
            root_ctx['weights'] = False
            body = render(inner, kind, rs, None, False, 1, root_ctx)
        elif merge:
            root_ctx['weights'] = False
            body = render_children(children, 'wrap', 'merge', 1, root_ctx)
        else:
            body = render_children(children, kind, rs, 1, root_ctx)
    if is_text(root_type) and children:
        raise SystemExit('%s: a %s root cannot hold views' % (name, rs))
    ns = ' xmlns:android="http://schemas.android.com/apk/res/android"'
    if root_ctx['app']:
        ns += '\n    xmlns:app="http://schemas.android.com/apk/res-auto"'
    tag = 'merge' if merge else xml_tag(root_type)
    out = ['<?xml version="1.0" encoding="utf-8"?>']
    head = '<' + tag + ns + fmt_attrs(attrs, 0)
    if body:
        out += [head + '>'] + body + ['</' + tag + '>']
    else:
        out += [head + ' />']
    with open(os.path.join(OUT, name + '.xml'), 'w') as fh:
        fh.write('\n'.join(out) + '\n')


def main():
    os.makedirs(OUT, exist_ok=True)
    specs = [parse_binding(fn) for fn in sorted(glob.glob(os.path.join(DB, '*Binding.java')))]
    for s in specs:
        if s['databinding'] and s['root'] is None:
            s['root'] = 'LinearLayout'     # no *BindingImpl in the tree to say otherwise
    names = {s['layout'] for s in specs}
    for m in MANUAL:
        if m['layout'] not in names:
            specs.append(m)
    for s in specs:
        write_layout(s)
    print('wrote %d layouts' % len(specs))


if __name__ == '__main__':
    main()
